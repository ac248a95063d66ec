/*
 * Concrete binding for the transfer-record row: the constructor maps fifteen views through
 * mapBindings, eleven by id and the root plus three others by tag. It passes slots 1 to 12 to the
 * parent, clears the tags it used and calls invalidateAll. setItem marks bit 0x1 and requests a
 * pass. executeBindings takes and clears the flags under the lock, reads newPlateNumber,
 * newColorDesc and stateDesc from the item, and writes the formatted plate, the state text and the
 * colour text. mDirtyFlags is the state that the setters and the pass share.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_transfer_etc_record: the views the list fills by type
 * and state are found by their ids; the record's plate, plate colour and state are bound from the
 * item (binding_6, binding_13, binding_14).
 */
public class AdvItemActivityTransferEtcRecordBindingImpl extends AdvItemActivityTransferEtcRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 5 and 7 to 12. Slots 6 (tvLicensePlateColor), 13 and 14 are the
        // views with bound text, and they are found by tags.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnDetails, 2);
        sViewsWithIds.put(R.id.btnMail, 3);
        sViewsWithIds.put(R.id.btnTransferETC, 4);
        sViewsWithIds.put(R.id.llReason, 5);
        sViewsWithIds.put(R.id.tvReason, 7);
        sViewsWithIds.put(R.id.tvText1, 8);
        sViewsWithIds.put(R.id.tvText2, 9);
        sViewsWithIds.put(R.id.tvTextData1, 10);
        sViewsWithIds.put(R.id.tvTextData2, 11);
        sViewsWithIds.put(R.id.tvType, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public AdvItemActivityTransferEtcRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityTransferEtcRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are the twelve parent views in slot order 1 to 12; each cast type must match the
        // layout's view, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-found views are cleared here; the id-found ones are left as they are.
        this.tvLicensePlateColor.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lets the first pass run before any item is set.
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
            setItem((com.zalvarex.module.advance.bean.TransferETCRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.advance.bean.TransferETCRecord Item) {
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
            // Because the flags are cleared under the lock, a setItem that arrives during the
            // writes sets new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemNewPlateNumber = null;
        java.lang.CharSequence itemNewPlateNumberText = null;
        java.lang.String itemNewColorDesc = null;
        java.lang.String itemStateDesc = null;
        com.zalvarex.module.advance.bean.TransferETCRecord item = mItem;

        // Mask 0x3 covers the item bit and the invalidateAll bit. After only a setItem the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and the views are then written with
                // null.
                if (item != null) {
                    // read item.newPlateNumber
                    itemNewPlateNumber = item.newPlateNumber;
                    // read item.newColorDesc
                    itemNewColorDesc = item.newColorDesc;
                    // read item.stateDesc
                    itemStateDesc = item.stateDesc;
                }

                // read TextHandleUtil.licensePlateTextHandle(item.newPlateNumber)
                itemNewPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(itemNewPlateNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 13 shows the plate and slot 14 the state description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemNewPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemStateDesc);
            // The colour description is shown as stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemNewColorDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
