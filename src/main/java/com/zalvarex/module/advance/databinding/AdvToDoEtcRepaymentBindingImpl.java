/*
 * Concrete binding for the ETC repayment to-do layout. It locates the root and 21 views by id and
 * hands them, typed, to the base class. The repayment, toll, overdue, VIP and service-fee views
 * are then set by callers through those base-class fields, since the layout binds no variables.
 * setVariable refuses every id, and executeBindings only clears the single dirty flag.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_to_do_etc_repayment: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvToDoEtcRepaymentBindingImpl extends AdvToDoEtcRepaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 21 in this order. The constructor's casts read the slots in the
        // same order, so inserting an id here shifts every later slot and breaks those casts.
        sViewsWithIds.put(R.id.btnRepayment, 1);
        sViewsWithIds.put(R.id.ivOverdueServiceFee, 2);
        sViewsWithIds.put(R.id.ivRepayment, 3);
        sViewsWithIds.put(R.id.ivToll, 4);
        sViewsWithIds.put(R.id.llRepayment, 5);
        sViewsWithIds.put(R.id.llToll, 6);
        sViewsWithIds.put(R.id.tvOverdueServiceFee, 7);
        sViewsWithIds.put(R.id.tvOverdueServiceFeeText, 8);
        sViewsWithIds.put(R.id.tvRepayFeeTips, 9);
        sViewsWithIds.put(R.id.tvRepayment, 10);
        sViewsWithIds.put(R.id.tvRepaymentServiceFee, 11);
        sViewsWithIds.put(R.id.tvToll, 12);
        sViewsWithIds.put(R.id.tvTollStatus, 13);
        sViewsWithIds.put(R.id.tvTollText, 14);
        sViewsWithIds.put(R.id.tvVipCardFee, 15);
        sViewsWithIds.put(R.id.tvVipServiceFee, 16);
        sViewsWithIds.put(R.id.viewOverdueServiceFee, 17);
        sViewsWithIds.put(R.id.viewRepaymentServiceFee, 18);
        sViewsWithIds.put(R.id.viewToll, 19);
        sViewsWithIds.put(R.id.viewVipCardFee, 20);
        sViewsWithIds.put(R.id.viewVipServiceFee, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvToDoEtcRepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdvToDoEtcRepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Slot 1 is a Button, 2 to 4 are
        // ImageViews, 5 and 6 are LinearLayouts, 7 to 16 are TextViews and 17 to 21 are
        // RelativeLayouts. A mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that, with nothing bound, only resets the flag.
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
        // Always false: the layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
