/*
 * Binds the package-change success screen with the same pattern as the confirm screen, but with a
 * 7-slot array. Slot 0 is the LinearLayout root, slot 1 the flStep container, slot 2 the included
 * step binding and slots 3 to 6 the id-only views. Nothing is bound from variables. The only work
 * is tracking whether the included layout or a full invalidation left something pending, and then
 * running the included layout's bindings. Bit 0x1 records an included-layout change and bit 0x2 a
 * full invalidation.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalvarex.module.advance.BR;

public class AdvActivityPackageChangeSuccessBindingImpl extends AdvActivityPackageChangeSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"adv_item_change_guidance_step"},
            new int[] {2},
            new int[] {com.zalvarex.module.advance.R.layout.adv_item_change_guidance_step});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.ivImage, 3);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tvStatus, 4);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tvMessage, 5);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.btnBackHome, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public AdvActivityPackageChangeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdvActivityPackageChangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: btnBackHome comes from
        // slot 6, while tvMessage and tvStatus come from slots 5 and 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.flStep.setTag(null);
        setContainedBinding(this.layoutStep);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a full invalidation replaces any
                // earlier bit 0x1. The included layout is invalidated too, so its own views
                // refresh.
                mDirtyFlags = 0x2L;
        }
        layoutStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first and then the included layout's, so pending work in
        // either keeps the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStep((com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStep(com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding ViewComponentAdvItemChangeGuidanceStep2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives while the
            // included layout rebinds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStep);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
