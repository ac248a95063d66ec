/*
 * Completes the etc card binding. It walks the view tree once at construction and hands thirteen
 * views with ids, in slots 1 to 13, to the base constructor, keeping the root LinearLayout in slot
 * 0. With no variables, the single dirty bit only records invalidation. executeBindings clears
 * that bit and writes to no view.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_fragment_etc_card: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvFragmentEtcCardBindingImpl extends AdvFragmentEtcCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps each view id to a bindings slot from 1 to 13. Slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardVehicle, 1);
        sViewsWithIds.put(R.id.llCredit, 2);
        sViewsWithIds.put(R.id.llVehicleNum, 3);
        sViewsWithIds.put(R.id.rlConpon, 4);
        sViewsWithIds.put(R.id.tvAccumulatedMonths, 5);
        sViewsWithIds.put(R.id.tvCouponsNum, 6);
        sViewsWithIds.put(R.id.tvEquityText, 7);
        sViewsWithIds.put(R.id.tvLicensePlate, 8);
        sViewsWithIds.put(R.id.tvRiskStatus, 9);
        sViewsWithIds.put(R.id.tvRiskStatusText, 10);
        sViewsWithIds.put(R.id.tvVehicleNum, 11);
        sViewsWithIds.put(R.id.viewCouponsDot, 12);
        sViewsWithIds.put(R.id.vpBanner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvFragmentEtcCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root slot plus thirteen id slots. A new view needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdvFragmentEtcCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] cast must match the view mapped to slot n, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.zalvarex.common.view.AdvertViewPage) bindings[13]
            );
        // Clears the root's plain tag, then lets setRootTag attach this binding to the root so a
        // later lookup on that view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts invalidated, so a first pass is queued even though there are no
        // variables.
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
            // Returns true from construction until the first executeBindings, because the flags
            // start as all ones.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
