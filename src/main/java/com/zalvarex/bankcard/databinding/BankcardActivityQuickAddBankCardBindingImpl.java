/*
 * Binds the quick-add-card screen to a QuickAddBankCardVm and embeds the form layout as the
 * holdBank binding. Three dirty flags drive it: 0x1 when setAddCardVm runs, 0x2 from
 * invalidateAll, and 0x4 when the view model's bankField reports a change through onFieldChange.
 * executeBindings re-registers the bankField listener and reads the chosen CanSignBank. It writes
 * the bank's icon into ivBank and its service-rate text into tvRate, then runs the pending
 * bindings of holdBank in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to holdBank so both bindings stay in step.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_activity_quick_add_bank_card: bank icon and service rate of
 * the chosen bank; the included form gets addCardVm.
 */
public class BankcardActivityQuickAddBankCardBindingImpl extends BankcardActivityQuickAddBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the include sits under the view in slot 0 and its binding lands in slot 2,
        // which is why the constructor casts bindings[2] to BankcardLayoutQuickAddBankBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"bankcard_layout_quick_add_bank"}, new int[] {2}, new int[] {R.layout.bankcard_layout_quick_add_bank});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSign, 1);
        sViewsWithIds.put(R.id.ivBank, 3);
        sViewsWithIds.put(R.id.rlHead, 4);
        sViewsWithIds.put(R.id.tvAgreement, 5);
        sViewsWithIds.put(R.id.tvRate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardActivityQuickAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankcardActivityQuickAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, holds the registration on addCardVm.bankField.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.zalvarex.bankcard.databinding.BankcardLayoutQuickAddBankBinding) bindings[2]
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of holdBank, so a rebind request from the included form
        // is routed through this binding.
        setContainedBinding(this.holdBank);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        holdBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included form still counts as pending here.
        if (holdBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addCardVm == variableId) {
            setAddCardVm((com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddCardVm(@Nullable com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm AddCardVm) {
        this.mAddCardVm = AddCardVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addCardVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        holdBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is addCardVm.bankField.
        if (fieldId == BR._all && localFieldId == 0) {
            // Local field 0 maps to flag 0x4, which the 0x7 mask in executeBindings picks up.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm addCardVm = mAddCardVm;
        com.zalvarex.bankcard.bean.CanSignBank bank = null;
        java.lang.String bankIcon = null;
        java.lang.String bankShowServRate = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Done on each pass so the listener follows a swapped view model; passing null
                // when addCardVm is null drops the listener from the previous one.
                updateRegistration(0, addCardVm != null ? addCardVm.bankField : null);
                if (addCardVm != null) {
                    // read addCardVm.bankField.get()
                    bank = addCardVm.bankField.get();
                }
                // With no view model or no bank chosen, both icon and rate stay null and are
                // passed on as such.
                if (bank != null) {
                    // read addCardVm.bankField.get().icon
                    bankIcon = bank.getIcon();
                    // read addCardVm.bankField.get().showServRate()
                    bankShowServRate = bank.showServRate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon_bank_test drawable is handed to loadImage along with the icon value.
            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivBank, bankIcon, getDrawableFromResource(this.ivBank, R.drawable.icon_bank_test));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, bankShowServRate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.holdBank.setAddCardVm(addCardVm);
        }
        // Runs the included form's pending bindings within this pass instead of on a later frame
        // of its own.
        executeBindingsOn(holdBank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCardVm
        flag 1 (0x2L): null
        flag 2 (0x4L): addCardVm.bankField
    flag mapping end*/
}
