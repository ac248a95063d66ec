/*
 * Binds the package-change confirmation screen. The static tables tell mapBindings where each view
 * sits in a 12-slot array, and the constructor casts those slots into the parent's fields. The
 * rest keeps one included step layout in step with this binding. No variables or expressions are
 * bound here, so a rebind only clears the dirty flags and runs the included layout's pending
 * bindings. Bit 0x1 marks a change reported by the included layout and bit 0x2 marks a full
 * invalidation.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

public class AdvActivityPackageChangeConfirmBindingImpl extends AdvActivityPackageChangeConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the flStep container) holds one included layout, whose binding lands in slot 2.
        // The array size 12 covers slot 0 for the root plus slots 1 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"adv_item_change_guidance_step"},
            new int[] {2},
            new int[] {R.layout.adv_item_change_guidance_step});
        // Maps view ids to slots 3 to 11, so mapBindings can place views that have an id but no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBtn, 3);
        sViewsWithIds.put(R.id.btnChange, 4);
        sViewsWithIds.put(R.id.cbAgreement, 5);
        sViewsWithIds.put(R.id.flLayout, 6);
        sViewsWithIds.put(R.id.wv_web, 7);
        sViewsWithIds.put(R.id.web_pb, 8);
        sViewsWithIds.put(R.id.llSuccessLayout, 9);
        sViewsWithIds.put(R.id.ivImage, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public AdvActivityPackageChangeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdvActivityPackageChangeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its single entry is layoutStep, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (com.base.library.widget.ScrollWebView) bindings[7]
            );
        this.flStep.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutStep);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass; until here the dirty flags start with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutStep.invalidateAll();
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
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStep);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
