/*
 * Concrete binding for the second ETC repayment layout. It maps fourteen views out of the inflated
 * tree by id into slots 1 to 14, keeps the root LinearLayout in slot 0 and passes the fourteen to
 * the base constructor in slot order. The layout declares no variables and no observed fields, so
 * its only state is one full-rebind flag. The constructor, by way of invalidateAll, raises that
 * flag and schedules a pass, and executeBindings clears it without writing to any view.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_activity_etc_repayment_v2: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvActivityEtcRepaymentV2BindingImpl extends AdvActivityEtcRepaymentV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRepayment, 1);
        sViewsWithIds.put(R.id.llRepayment, 2);
        sViewsWithIds.put(R.id.tvOverdueServiceFee, 3);
        sViewsWithIds.put(R.id.tvRepayFeeTips, 4);
        sViewsWithIds.put(R.id.tvRepayment, 5);
        sViewsWithIds.put(R.id.tvRepaymentServiceFee, 6);
        sViewsWithIds.put(R.id.tvToll, 7);
        sViewsWithIds.put(R.id.tvVipCardFee, 8);
        sViewsWithIds.put(R.id.tvVipServiceFee, 9);
        sViewsWithIds.put(R.id.viewOverdueServiceFee, 10);
        sViewsWithIds.put(R.id.viewRepaymentServiceFee, 11);
        sViewsWithIds.put(R.id.viewToll, 12);
        sViewsWithIds.put(R.id.viewVipCardFee, 13);
        // The table gives each id its slot. The private constructor reads the slots in the same
        // order as the base constructor's parameters, so adding or moving an id means updating
        // both places.
        sViewsWithIds.put(R.id.viewVipServiceFee, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvActivityEtcRepaymentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root at 0 plus the fourteen mapped views; a new id would need 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdvActivityEtcRepaymentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The root has no id entry and always sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single full-rebind bit, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only until executeBindings runs after an invalidate.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables every id is refused, so callers always get false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
