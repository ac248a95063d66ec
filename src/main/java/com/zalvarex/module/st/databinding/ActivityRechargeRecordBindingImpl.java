/*
 * Builds the binding for activity_recharge_record, whose root holds the advert FrameLayout and an
 * include of item_activity_recharge_record_title. mapBindings creates the child binding for the
 * include from sIncludes and puts it in slot 2, and the constructor registers that child as
 * contained. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to viewCard, so the header updates together with the page.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.R;

/**
 * Binding implementation for activity_recharge_record: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // For the include inside slot 0, the root, this maps the include tag to slot 2 and to the
        // layout used to create its binding.
        sIncludes.setIncludes(0, new String[] {"item_activity_recharge_record_title"}, new int[] {2}, new int[] {R.layout.item_activity_recharge_record_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advterLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root, advterLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalvarex.module.st.databinding.ItemActivityRechargeRecordTitleBinding) bindings[2]
            );
        // Makes this binding the container of viewCard, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.viewCard);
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
        // Invalidating the child as well makes its bindings re-run in full on the next pass.
        viewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole page.
        if (viewCard.hasPendingBindings()) {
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
        // Without this forwarding, observable data in the header would not follow the owner set on
        // the page.
        viewCard.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings even when this binding had nothing dirty.
        executeBindingsOn(viewCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
