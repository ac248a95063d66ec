/*
 * Binds one GasStationBean to the station item layout, showing the store name, the address, the
 * distance with a KM suffix, and the city and VIP prices formatted by AmountUtil.centToYuanString.
 * In mDirtyFlags, bit 0x1 marks a new item and bit 0x2 a full invalidation. setItem and
 * invalidateAll set these bits and request a rebind. executeBindings takes and clears the bits,
 * and rewrites all five texts when either bit is set. No item field is observed, so a changed
 * field on the same object shows only after another setItem or invalidateAll.
 */
package com.zalvarex.carlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.GasStationBean;
import com.zalvarex.common.util.AmountUtil;

public class CarlifeItemFragmentXjOilBindingImpl extends CarlifeItemFragmentXjOilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 hold views that have ids but no expressions, placed after the bound views
        // in slots 0 to 5, so mapBindings allocates 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLabel, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.llPreferentialPrice, 8);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView4;

    public CarlifeItemFragmentXjOilBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarlifeItemFragmentXjOilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // The CardView root and the city price text have no public fields, so they are kept
        // privately here.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvPreferentialPrice.setTag(null);
        // Ties the root to this binding, so bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits; 0x2 is enough to pass the 0x3 check.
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
        // Other variable ids are rejected with false and leave the state unchanged. A value of
        // another type fails the cast.
        if (BR.item == variableId) {
            setItem((GasStationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GasStationBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: the flags are 0x2 after construction and become 0x3 here. The next
            // executeBindings snapshots 0x3, resets the flags to 0 and refreshes once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting together under the lock means any bits set during the
            // pass trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GasStationBean Item = mItem;
        String stringItemDistanceKM = null;
        String Item_address = null;
        String Item_storeName = null;
        String Item_distanceKM = null;
        int Item_cityPrice = 0;
        String cityPriceYuan = null;
        String vipPriceYuan = null;
        int Item_vipPrice = 0;

        // With a null item both prices stay 0 and are still passed to AmountUtil.centToYuanString.
        // The distance text becomes the word null followed by KM, from string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.cityPrice
                    Item_cityPrice = Item.cityPrice;
                    // read Item.address
                    Item_address = Item.address;
                    // read Item.storeName
                    Item_storeName = Item.storeName;
                    // read Item.vipPrice
                    Item_vipPrice = Item.vipPrice;
                    // read Item.getDistanceKM()
                    Item_distanceKM = Item.getDistanceKM();
                }


                // read com.zalvarex.common.util.AmountUtil.centToYuanString(Item.cityPrice)
                cityPriceYuan = AmountUtil.centToYuanString(Item_cityPrice);
                // read @{Item.distanceKM+"KM"}
                stringItemDistanceKM = Item_distanceKM+"KM";
                // read com.zalvarex.common.util.AmountUtil.centToYuanString(Item.vipPrice)
                vipPriceYuan = AmountUtil.centToYuanString(Item_vipPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 shows the formatted city price, and tvPreferentialPrice below shows the
            // formatted VIP price.
            TextViewBindingAdapter.setText(this.mboundView4, cityPriceYuan);
            TextViewBindingAdapter.setText(this.tvAddress, Item_address);
            TextViewBindingAdapter.setText(this.tvDistance, stringItemDistanceKM);
            TextViewBindingAdapter.setText(this.tvName, Item_storeName);
            TextViewBindingAdapter.setText(this.tvPreferentialPrice, vipPriceYuan);
        }
    }
}
