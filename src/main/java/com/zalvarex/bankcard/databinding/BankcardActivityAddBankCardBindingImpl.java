/*
 * Implements the add-bank-card binding. The constructor maps the layout's views by slot index.
 * Each change to activity, addCardVm or either observed field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the flags under the lock, then masks them so
 * that only views whose inputs changed are refreshed: bank name and icon, the sign button's
 * enabled state, the included form, and the agreement link's click listener. The included form
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_activity_add_bank_card: the header shows the chosen bank
 * (addCardVm.bankTypeField), the sign button follows addCardVm.signField, the form gets addCardVm
 * and the agreement link calls activity.go2Agreement().
 */
public class BankcardActivityAddBankCardBindingImpl extends BankcardActivityAddBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots. Slot 0 is the root, slot 3 is the included bankcard_withholding_bank
        // layout, slots 1, 2 and 4 to 6 come from the view ids below, and slot 7 is the agreement
        // TextView, which has no id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"bankcard_withholding_bank"}, new int[] {3}, new int[] {R.layout.bankcard_withholding_bank});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSign, 1);
        sViewsWithIds.put(R.id.cbAgreement, 2);
        sViewsWithIds.put(R.id.ivBank, 4);
        sViewsWithIds.put(R.id.rlHead, 5);
        sViewsWithIds.put(R.id.tvBankName, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings fills an eight-element array using the slot indexes from sIncludes and
     * sViewsWithIds; the private constructor casts each slot into its field.
     */
    public BankcardActivityAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BankcardActivityAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: bankTypeField as 0 and signField as 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.zalvarex.bankcard.databinding.BankcardWithholdingBankBinding) bindings[3]
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links holdBank to this binding as its containing binding.
        setContainedBinding(this.holdBank);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings: 0x10 & 0x1b, 0x14, 0x19,
                // 0x1a and 0x18 are all nonzero. Setting it alone therefore makes the next pass
                // refresh every view.
                mDirtyFlags = 0x10L;
        }
        // The included form keeps its own dirty flags, so it is invalidated separately.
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
        // Pending work in holdBank counts as pending here, because executeBindings also runs the
        // included binding.
        if (holdBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than activity or addCardVm is refused, and the method returns
        // false.
        if (BR.activity == variableId) {
            setActivity((com.zalvarex.bankcard.activity.AddBankCardActivity) variable);
        }
        else if (BR.addCardVm == variableId) {
            setAddCardVm((com.zalvarex.bankcard.viewmodel.AddBankCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zalvarex.bankcard.activity.AddBankCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 2 (0x4) only matches mask 0x14, so a new activity redoes just the agreement
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setAddCardVm(@Nullable com.zalvarex.bankcard.viewmodel.AddBankCardVm AddCardVm) {
        this.mAddCardVm = AddCardVm;
        synchronized(this) {
            // Flag 3 (0x8) matches 0x1b, 0x19, 0x1a and 0x18 but not 0x14. A new view model
            // re-reads both fields and refreshes the header, the button and the form, but not the
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addCardVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form binding uses the same lifecycle owner as this one.
        holdBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is addCardVm.bankTypeField, 1 is addCardVm.signField.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // For example, a bankTypeField change sets 0x1, which matches only 0x1b and 0x19,
                // so just the bank name and icon are redone. A signField change sets 0x2, which
                // matches 0x1b and 0x1a, so just the sign button is redone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh flags for a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.activity.AddBankCardActivity activity = mActivity;
        com.zalvarex.bankcard.viewmodel.AddBankCardVm addCardVm = mAddCardVm;
        androidx.databinding.ObservableField<com.zalvarex.bankcard.bean.CanSignBank> addCardVmBankTypeField = null;
        androidx.databinding.ObservableBoolean addCardVmSignField = null;
        com.zalvarex.bankcard.bean.CanSignBank bankType = null;
        java.lang.String bankTypePayMethodName = null;
        java.lang.String bankTypeIcon = null;
        boolean sign = false;
        android.view.View.OnClickListener activityGo2AgreementAndroidViewViewOnClickListener = null;

        // updateRegistration moves observation to the current field objects. With a null addCardVm
        // both fields are unregistered, the bank name and icon URL become null, and the sign
        // button is disabled.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (addCardVm != null) {
                    addCardVmBankTypeField = addCardVm.bankTypeField;
                    addCardVmSignField = addCardVm.signField;
                }
                updateRegistration(0, addCardVmBankTypeField);
                updateRegistration(1, addCardVmSignField);
                if (addCardVmBankTypeField != null) {
                    // read addCardVm.bankTypeField.get()
                    bankType = addCardVmBankTypeField.get();
                }
                if (bankType != null) {
                    // read addCardVm.bankTypeField.get().payMethodName
                    bankTypePayMethodName = bankType.getPayMethodName();
                    // read addCardVm.bankTypeField.get().icon
                    bankTypeIcon = bankType.getIcon();
                }
                if (addCardVmSignField != null) {
                    // read addCardVm.signField.get()
                    sign = addCardVmSignField.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity::go2Agreement
                    activityGo2AgreementAndroidViewViewOnClickListener = v -> activity.go2Agreement();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankTypePayMethodName);
            // icon_bank_test serves as placeholder while loading and as error image when the URL
            // is empty or fails.
            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivBank, bankTypeIcon, getDrawableFromResource(this.ivBank, R.drawable.icon_bank_test));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.btnSign.setEnabled(sign);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.holdBank.setAddCardVm(addCardVm);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView7.setOnClickListener(activityGo2AgreementAndroidViewViewOnClickListener);
        }
        // Runs the included form's pending bindings in the same pass.
        executeBindingsOn(holdBank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCardVm.bankTypeField
        flag 1 (0x2L): addCardVm.signField
        flag 2 (0x4L): activity
        flag 3 (0x8L): addCardVm
        flag 4 (0x10L): null
    flag mapping end*/
}
