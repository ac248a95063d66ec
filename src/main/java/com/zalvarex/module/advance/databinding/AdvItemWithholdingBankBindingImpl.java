/*
 * Fills one withholding-bank list row from a UserSignBank. The constructor takes the views that
 * mapBindings found, then schedules a first bind. setItem (directly, or through setVariable)
 * stores the item, sets flag 0x1 in mDirtyFlags and requests a rebind. executeBindings then copies
 * bankName and bankNo into the two text views. mDirtyFlags is the state shared between the setters
 * and the rebind, and every access to it is guarded by synchronized(this).
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_withholding_bank: the icon and the card area are found by
 * their ids; the bank's name and card number are bound from the item (binding_3, binding_4).
 */
public class AdvItemWithholdingBankBindingImpl extends AdvItemWithholdingBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the icon and the card area into slots 1 and 2 of the bindings array. Slot 0 is the
        // root, and slots 3 and 4 are the two text views reached through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBank, 1);
        sViewsWithIds.put(R.id.viewLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdvItemWithholdingBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdvItemWithholdingBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so the
        // view's own tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this call the texts would not be written until the first setItem. With no item
        // set yet, the first pass writes null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 flag. That loses nothing, because 0x2 alone
                // passes the 0x3 mask in executeBindings and rewrites both texts.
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
            // The cast throws ClassCastException if the value passed for BR.item is not a
            // UserSignBank.
            setItem((com.zalvarex.module.advance.bean.UserSignBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.module.advance.bean.UserSignBank Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any flag already pending, for example 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is only scheduled here, so several setter calls in a row lead to one
        // executeBindings pass.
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
            // Reading and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh flag, which leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBankName = null;
        java.lang.String itemBankNo = null;
        com.zalvarex.module.advance.bean.UserSignBank item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // When item is null both strings stay null and the two text views are cleared.
                if (item != null) {
                    // read item.bankName
                    itemBankName = item.bankName;
                    // read item.bankNo
                    itemBankNo = item.bankNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBankNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
