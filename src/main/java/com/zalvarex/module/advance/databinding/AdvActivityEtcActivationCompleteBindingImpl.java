/*
 * Binds the adv_activity_etc_activation_complete layout by collecting its root and twelve
 * id-tagged views into a thirteen-slot array. It passes the twelve views to the parent and keeps
 * the root in its own field. After setup, the dirty flag drives a binding pass that has no
 * expressions to evaluate. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

public class AdvActivityEtcActivationCompleteBindingImpl extends AdvActivityEtcActivationCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 12 by view id, leaving slot 0 for the root; for example, tvStatus
        // goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWarningTips, 1);
        sViewsWithIds.put(R.id.llBottomBtn, 2);
        sViewsWithIds.put(R.id.btnCustomerService, 3);
        sViewsWithIds.put(R.id.btnActivation, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvLicensePlate, 8);
        sViewsWithIds.put(R.id.tvCardNo, 9);
        sViewsWithIds.put(R.id.tvCustomerService, 10);
        sViewsWithIds.put(R.id.ivWarranty, 11);
        sViewsWithIds.put(R.id.componentLayout, 12);
    }
    /**
     * Holds the root view from slot 0, because the parent constructor has no parameter for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdvActivityEtcActivationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers the root slot plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdvActivityEtcActivationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's field order: btnActivation comes from slot 4,
        // tvWarningTips from slot 1, and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares its lock with invalidateAll and hasPendingBindings; once the flag is cleared,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
