/*
 * Binds the change-guidance layout, whose one included step layout is kept as a child binding in
 * layoutStep. Each step the child needs is forwarded: invalidateAll invalidates it too,
 * hasPendingBindings also asks it, and setLifecycleOwner passes the owner on. executeBindings runs
 * the child's bindings after clearing this binding's one-bit mask, which updates no view of its
 * own.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_activity_change_guidance: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvActivityChangeGuidanceBindingImpl extends AdvActivityChangeGuidanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; setIncludes records that the view in slot 0, the root, holds one include of
        // adv_item_change_guidance_step whose binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"adv_item_change_guidance_step"}, new int[] {3}, new int[] {R.layout.adv_item_change_guidance_step});
        sViewsWithIds = new android.util.SparseIntArray();
        // No id maps to slot 3, since the include occupies it.
        sViewsWithIds.put(R.id.btnChange, 1);
        sViewsWithIds.put(R.id.cbAgreement, 2);
        sViewsWithIds.put(R.id.llStep, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tvStartMessage, 6);
        sViewsWithIds.put(R.id.wv_web, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvActivityChangeGuidanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdvActivityChangeGuidanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the step binding rather than to a view; a mismatch in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Makes this the child's containing binding, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutStep);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before the rebind is requested, so the one pass that follows
        // refreshes both.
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
        // A change waiting in the child counts as pending for the whole layout.
        if (layoutStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        layoutStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStep);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
