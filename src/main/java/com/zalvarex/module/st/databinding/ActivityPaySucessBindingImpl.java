/*
 * Implements the hint variable of activity_pay_sucess on top of the same view lookup. Two dirty
 * bits drive updates: bit 0 (0x1) marks a new hint and bit 1 (0x2) marks a full invalidation.
 * setHint and invalidateAll set these bits and request a rebind. executeBindings takes and clears
 * them under the lock, then writes mHint into tvHint if either bit was set. Binding touches only
 * tvHint; the caller handles the other views.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for activity_pay_sucess: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ActivityPaySucessBindingImpl extends ActivityPaySucessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.llTab, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tvBleOpen, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.tvLicensePlate, 6);
        sViewsWithIds.put(R.id.tvStep2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaySucessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaySucessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings copies the initial hint, still null, into tvHint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright and drops a pending 0x1. This does no harm, because the 0x3
                // mask in executeBindings accepts either bit.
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
        // Only BR.hint is accepted. The value is cast to String, so a non-String argument throws
        // ClassCastException.
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // ORs in bit 0 so that a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that hint changed; the view itself is updated later, by
        // the scheduled rebind.
        notifyPropertyChanged(BR.hint);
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
            // Copying and then zeroing under the lock means a setHint that arrives during the pass
            // sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;

        // Example: after setHint("A") the flags are 0x1, and 0x1 & 0x3 is 1, so tvHint shows "A".
        // With flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvHint.setText(hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
