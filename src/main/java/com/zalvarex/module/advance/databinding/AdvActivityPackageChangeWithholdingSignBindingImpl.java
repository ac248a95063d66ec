/*
 * Binds the withholding-sign screen into a 20-slot array and manages two included layouts instead
 * of one. Slot 1 holds the step container, with its binding in slot 3; slot 2 holds a LinearLayout
 * containing the bank form binding in slot 4; slots 5 to 19 hold views found only by id. Each
 * included binding is an observed local field, the bank form as field 0 and the step header as
 * field 1, and each sets its own dirty bit, 0x1 and 0x2, while 0x4 marks a full invalidation.
 * Binding, invalidation, pending checks and lifecycle owners are forwarded to both included
 * layouts; no variables are bound here.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalvarex.module.advance.BR;

public class AdvActivityPackageChangeWithholdingSignBindingImpl extends AdvActivityPackageChangeWithholdingSignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two includes, each in its own parent slot; these slot numbers must agree with the casts
        // in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"adv_item_change_guidance_step"},
            new int[] {3},
            new int[] {com.zalvarex.module.advance.R.layout.adv_item_change_guidance_step});
        sIncludes.setIncludes(2, 
            new String[] {"adv_layout_withholding_bank"},
            new int[] {4},
            new int[] {com.zalvarex.module.advance.R.layout.adv_layout_withholding_bank});
        // Fifteen id-only views fill slots 5 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.viewWithholdingTitle, 5);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tvWithholdingTitle, 6);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tvWithholdingMessage, 7);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.llSignedBank, 8);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tvLicensePlate, 9);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rvExistingBankCard, 10);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rgMethod, 11);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rbtnBank, 12);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rbtnWx, 13);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rbtnCls, 14);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.viewFragment, 15);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.cbAgreement, 16);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.btnAbandonChange, 17);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.btnSkipSign, 18);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.btnSign, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;
    @NonNull
    private final android.widget.LinearLayout viewWithholdingBankContainer;

    public AdvActivityPackageChangeWithholdingSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdvActivityPackageChangeWithholdingSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.flStep.setTag(null);
        setContainedBinding(this.layoutStep);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // Slot 2 is cleared of its mapping tag like flStep, then the bank binding is linked so its
        // rebind requests go through this one.
        this.viewWithholdingBankContainer = (android.widget.LinearLayout) bindings[2];
        this.viewWithholdingBankContainer.setTag(null);
        setContainedBinding(this.viewWithholdingBank);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 survives a full invalidation. Both included layouts are invalidated
                // too, so executeBindings will redo all of them.
                mDirtyFlags = 0x4L;
        }
        layoutStep.invalidateAll();
        viewWithholdingBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStep.hasPendingBindings()) {
            return true;
        }
        // Checked after layoutStep; pending work in either included layout makes the result true
        // even when this binding's flags are 0.
        if (viewWithholdingBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStep.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both included layouts so their observers follow the same owner as this
        // binding.
        viewWithholdingBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to included layouts: 0 is the bank form and 1 the step header; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWithholdingBank((com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStep((com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWithholdingBank(com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBinding ViewComponentAdvLayoutWithholdingBank1, int fieldId) {
        // Only a whole-object change is recorded; for example, fieldId BR._all on clean flags
        // turns 0 into 0x1 and returns true, so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStep(com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding ViewComponentAdvItemChangeGuidanceStep2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the included layouts run, so a change raised during their bindings
            // leaves a new bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStep);
        // Runs after layoutStep; both included layouts are executed on every pass, whichever bit
        // was set.
        executeBindingsOn(viewWithholdingBank);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
