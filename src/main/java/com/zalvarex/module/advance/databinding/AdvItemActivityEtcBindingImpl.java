/*
 * Binds an AdvEtcOrder to the ETC order row. The constructor maps seventeen slots: the root at 0,
 * the id-located views at 1 to 10 and 12, and the tagged text views at 11 and 13 to 16. It then
 * invalidates so the first frame binds. setItem sets flag 0x1 and invalidateAll sets 0x2.
 * executeBindings consumes both flags under the lock and reads five order fields. It formats the
 * plate and card number through TextHandleUtil and writes plate, status, card type, card number
 * and colour into text views. Buttons and containers receive no values here.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_etc: the views the row's code handles are found by
 * their ids; the order's plate, plate colour, status, card type and card number are bound from the
 * item (slots 11 and 13-16 carry binding_N tags).
 */
public class AdvItemActivityEtcBindingImpl extends AdvItemActivityEtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is absent from this map because tvLicensePlateColor is located through its
        // binding tag, as it also receives a bound value.
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.btnDeductionMode, 2);
        sViewsWithIds.put(R.id.btnDetails, 3);
        sViewsWithIds.put(R.id.btnExpress, 4);
        sViewsWithIds.put(R.id.btnMore, 5);
        sViewsWithIds.put(R.id.btnRelieveOccupation, 6);
        sViewsWithIds.put(R.id.btnTruckWxWithholdingChange, 7);
        sViewsWithIds.put(R.id.btnUpgradeMonthlyFee, 8);
        sViewsWithIds.put(R.id.itemRoot, 9);
        sViewsWithIds.put(R.id.llWarranty, 10);
        sViewsWithIds.put(R.id.tvWarranty, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    public AdvItemActivityEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexed 0 to 16, cover the root, the twelve handles and the four extra
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; bindings[11] becomes
        // tvLicensePlateColor and bindings[12] becomes tvWarranty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // Cleared like the other tagged views, since its tag served only to locate it.
        this.tvLicensePlateColor.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every text even when no order has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; any set bit leads executeBindings to rewrite all
                // five texts.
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
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.advance.bean.AdvEtcOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is stored before the flag is set, so the next pass reads it.
     */
    public void setItem(@Nullable com.zalvarex.module.advance.bean.AdvEtcOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers on this binding that the item property changed.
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
            // Taking and zeroing the flags in one locked step keeps a setItem made during this
            // pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlateNumber = null;
        java.lang.CharSequence itemPlateNumberText = null;
        java.lang.String itemColor = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String itemEtcTypeName = null;
        java.lang.String itemEtcNo = null;
        java.lang.CharSequence itemEtcNoText = null;
        com.zalvarex.module.advance.bean.AdvEtcOrder item = mItem;

        // Either flag triggers the reads; with a null item the formatters still run, each with a
        // null argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every text is cleared.
                if (item != null) {
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.color
                    itemColor = item.color;
                    // read item.statusDesc
                    itemStatusDesc = item.statusDesc;
                    // read item.etcTypeName
                    itemEtcTypeName = item.etcTypeName;
                    // read item.etcNo
                    itemEtcNo = item.etcNo;
                }

                // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
                itemPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
                // read TextHandleUtil.etcNoTextHandle(item.etcNo)
                itemEtcNoText = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(itemEtcNo);
        }
        // Same mask as the read block, so all five views are written together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemEtcNoText);
            // The colour is written as read, while the plate and card number go through their
            // formatters first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
