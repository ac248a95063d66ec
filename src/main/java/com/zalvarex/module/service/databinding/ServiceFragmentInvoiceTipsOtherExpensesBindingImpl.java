/*
 * Builds the binding for service_fragment_invoice_tips_other_expenses. mapBindings collects the
 * root and the five id-bearing views into a six-slot array. The private constructor passes slots 1
 * to 5 to the parent in declaration order and keeps slot 0 as the root. No variables are handled,
 * so one dirty bit is all the state: invalidateAll sets it and executeBindings clears it.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_fragment_invoice_tips_other_expenses: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ServiceFragmentInvoiceTipsOtherExpensesBindingImpl extends ServiceFragmentInvoiceTipsOtherExpensesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 5 in the same order as the parent constructor's view parameters.
        // Slot 0 stays for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advterLayout, 1);
        sViewsWithIds.put(R.id.btnApplyInvoicing, 2);
        sViewsWithIds.put(R.id.rlType, 3);
        sViewsWithIds.put(R.id.rvDataExpenseName, 4);
        sViewsWithIds.put(R.id.tvTips0, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceFragmentInvoiceTipsOtherExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceFragmentInvoiceTipsOtherExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root now that mapBindings has found it.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, so looking up the binding from that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding as pending until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            // No variable id is handled, so the result is false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
