/*
 * Binds a NewGasStationBean to a fuel station row. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the lock,
 * calls the bean's getters and formatting methods, and writes seven texts and two visibilities.
 * Ten views are found by id and passed to the base class. Three more text views have expressions
 * but no id, so this class keeps them in its own mboundView fields.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_fragment_xj_oil_new: binds a NewGasStationBean to the station
 * row (name, address, distance, prices and the discount badges).
 */
public class CarlifeItemFragmentXjOilNewBindingImpl extends CarlifeItemFragmentXjOilNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the ids in alphabetical order and must match the casts in the
        // private constructor; slots 11 to 13 are not in this table.
        sViewsWithIds.put(R.id.conTag, 1);
        sViewsWithIds.put(R.id.linCityPrice, 2);
        sViewsWithIds.put(R.id.linDiscount1, 3);
        sViewsWithIds.put(R.id.linDiscount2, 4);
        sViewsWithIds.put(R.id.llPreferentialPrice, 5);
        sViewsWithIds.put(R.id.rvLabel, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvDistance, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvPreferentialPrice, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found through its data binding tag rather than an id, so only this class can reach it. It
     * shows the market price text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the text from showDiscount, and like the other tag-found views it is reachable only
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the coupon string from getCouponStr.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    public CarlifeItemFragmentXjOilNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, ten id-mapped views at 1 to 10, and three tag-found text
        // views at 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarlifeItemFragmentXjOilNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        // Clearing the lookup tag after the view is captured keeps it from being matched again as
        // a binding tag.
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the prices and badges are refreshed as soon as the first
        // frame allows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which passes the mask test 0x3 in executeBindings, so every
                // text and visibility is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Other ids return false, and a value that is not a
        // NewGasStationBean throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.carlife.bean.NewGasStationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.carlife.bean.NewGasStationBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, after setItem the flags hold 0x1, and 0x1 & 0x3 = 1, so all nine view
            // updates run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a setItem that runs during the pass keeps
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.carlife.bean.NewGasStationBean item = mItem;
        java.lang.String itemStoreName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemDistanceKM = null;
        java.lang.String itemShowVipPrice = null;
        java.lang.String itemShowCityPrice = null;
        java.lang.String itemShowDiscount = null;
        java.lang.String itemCouponStr = null;
        // The zero defaults are what a null item produces. 0 is View.VISIBLE, so with no item both
        // discount rows are shown, while all seven texts are cleared.
        int itemDiscount1Visibility = 0;
        int itemDiscount2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The distance string is whatever getDistanceKM returns, converted to text with km
                // appended; a value 2.5 gives 2.5km. The city price gets a fixed literal prefix in
                // the same way. These getters run on every pass, even when only one value changed.
                if (item != null) {
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read @{item.distanceKM + "km"}
                    itemDistanceKM = item.getDistanceKM() + "km";
                    // read item.showVipPrice()
                    itemShowVipPrice = item.showVipPrice();
                    // read @{"市场价 ¥" + item.showCityPrice()}
                    itemShowCityPrice = "市场价 ¥" + item.showCityPrice();
                    // read item.showDiscount()
                    itemShowDiscount = item.showDiscount();
                    // read item.couponStr
                    itemCouponStr = item.getCouponStr();
                    // read item.discount1Visibility()
                    itemDiscount1Visibility = item.discount1Visibility();
                    // read item.discount2Visibility()
                    itemDiscount2Visibility = item.discount2Visibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int from each visibility method goes straight to setVisibility, so it must be a
            // View visibility constant.
            this.linDiscount1.setVisibility(itemDiscount1Visibility);
            this.linDiscount2.setVisibility(itemDiscount2Visibility);
            // The three tag-found views are written through the same adapter as the id-mapped
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemShowCityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemShowDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCouponStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistanceKM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreferentialPrice, itemShowVipPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
