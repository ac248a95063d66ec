/*
 * Concrete binding for the vehicle row: the constructor gathers five views through mapBindings,
 * btnTransferETC by its id and the rest by tags, then calls invalidateAll. setItem marks bit 0x1
 * and requests a pass. executeBindings then reads plateNumber, color and exist from the item,
 * formats the plate with TextHandleUtil.licensePlateTextHandle, and writes the plate text, the
 * colour text and btnMail's visibility. mDirtyFlags, guarded by synchronized(this), is the state
 * that the setters and the pass share.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_transfer_etc_list: btnTransferETC is found by its id;
 * the car's plate and plate colour are bound from the item, and 邮寄 shows only for a car that already
 * has a transfer under way (exist 1), whose id is the transfer's (binding_1, binding_3, binding_4).
 */
public class AdvItemActivityTransferEtcListBindingImpl extends AdvItemActivityTransferEtcListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds btnTransferETC; the other slots are filled from the binding tags.
        sViewsWithIds.put(R.id.btnTransferETC, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdvItemActivityTransferEtcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 btnMail, 2 btnTransferETC, 3 tvLicensePlateColor and 4 the
        // plate text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityTransferEtcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnTransferETC is found by id and is not cleared here; only the tag-found views are.
        this.btnMail.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass run even before setItem is called.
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
            // Any other type passed for BR.item throws ClassCastException on this cast.
            setItem((com.zalvarex.module.advance.bean.TransferETCCarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.advance.bean.TransferETCCarBean Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlateNumber = null;
        java.lang.CharSequence itemPlateNumberText = null;
        java.lang.String itemColor = null;
        // These defaults stay when the item is null: exist 0 hides btnMail, and the plate helper
        // receives null.
        int itemExist = 0;
        boolean itemExistInt1 = false;
        com.zalvarex.module.advance.bean.TransferETCCarBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.color
                    itemColor = item.color;
                    // read item.exist
                    itemExist = item.exist;
                }

                // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
                itemPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
                // read item.exist == 1
                itemExistInt1 = (itemExist) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMail.setVisibility(((itemExistInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPlateNumberText);
            // The colour string is shown as stored, with no formatting.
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
