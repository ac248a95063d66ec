/*
 * Holds the bind-wx row's views and fills four text views from a WithholdingSignConfigVehicleRes.
 * The plate number and etcNo pass through TextHandleUtil formatters, the colour and blacklist tips
 * are shown as they are, and the tips view is hidden when its text is empty. setItem sets dirty
 * flag 0x1 and invalidateAll sets 0x2, and either one schedules executeBindings. That pass clears
 * the flags under the lock and rewrites all four views whenever either flag is set.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_bind_wx: btnWx is found by its id; the vehicle's
 * plate, plate colour, card number and blacklist note are bound from the item (binding_2 to binding_5).
 */
public class AdvItemActivityBindWxBindingImpl extends AdvItemActivityBindWxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnWx is found by id, and it goes into slot 1 of the six-slot array that
        // mapBindings fills. Slot 0 is the root and slots 2 to 5 are the tagged text views.
        sViewsWithIds.put(R.id.btnWx, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdvItemActivityBindWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityBindWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass rewrites every view even
        // when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item variable is accepted. Other ids return false, and a value of the wrong
        // type throws a ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.item hear of the change before the rebind is requested.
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
            // Taking and zeroing the flags together under the lock keeps a setItem from another
            // thread from being lost: it sets a new flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlateNumber = null;
        java.lang.CharSequence itemPlateNumberText = null;
        java.lang.String itemColor = null;
        java.lang.String itemEtcNo = null;
        java.lang.CharSequence itemEtcNoText = null;
        java.lang.String itemBlackTips = null;
        boolean itemBlackTipsEmpty = false;
        com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes item = mItem;

        // Every view here depends only on item, so both flags lead to the same work; 0x3 is the
        // union of 0x1 and 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four strings stay null, and the formatters below are still
                // called with null.
                if (item != null) {
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.color
                    itemColor = item.color;
                    // read item.etcNo
                    itemEtcNo = item.etcNo;
                    // read item.blackTips
                    itemBlackTips = item.blackTips;
                }

                // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
                itemPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
                // read TextHandleUtil.etcNoTextHandle(item.etcNo)
                itemEtcNoText = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(itemEtcNo);
                // read TextUtils.isEmpty(item.blackTips)
                itemBlackTipsEmpty = android.text.TextUtils.isEmpty(itemBlackTips);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The plate and etcNo views get the formatters' CharSequence output, not the raw
            // strings read from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEtcNoText);
            // mboundView5 gets the raw tips string. TextUtils.isEmpty is true for null or a
            // zero-length string, so with no item or empty tips the view is GONE and takes no
            // space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBlackTips);
            // the blacklist note shows only when there is one
            this.mboundView5.setVisibility(((itemBlackTipsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
