/*
 * Concrete binding for fragment_etc. The static block numbers fourteen ids as slots 1 to 14, and
 * the public constructor has mapBindings fill a fifteen-slot array from the inflated tree. The
 * private constructor casts each slot to the type the parent expects and keeps slot 0 as the root
 * LinearLayout. The layout binds no expressions, so after the constructor's invalidateAll the only
 * work any pass does is clear the dirty flag.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.R;

/**
 * Binding implementation for fragment_etc: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class FragmentEtcBindingImpl extends FragmentEtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here matches the parent constructor's parameter order. layoutAdvter is slot 1
        // and reaches the first view parameter; viewRefreshLayout is slot 14 and reaches the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAdvter, 1);
        sViewsWithIds.put(R.id.layoutAdvterTitle, 2);
        sViewsWithIds.put(R.id.layoutETC, 3);
        sViewsWithIds.put(R.id.layoutETCOther, 4);
        sViewsWithIds.put(R.id.layoutTodo, 5);
        sViewsWithIds.put(R.id.rlCommonProblem, 6);
        sViewsWithIds.put(R.id.rvAfterSales, 7);
        sViewsWithIds.put(R.id.rvCommonProblem, 8);
        sViewsWithIds.put(R.id.rvFault, 9);
        sViewsWithIds.put(R.id.rvFunction, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tvMoreProblemText, 12);
        sViewsWithIds.put(R.id.tvSwitch, 13);
        sViewsWithIds.put(R.id.viewRefreshLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids, and it must exceed the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or construction fails with
        // ClassCastException. The third argument, 0, says there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers everything, so invalidation just sets it and asks for a rebind.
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
        // No variables exist, so every id returns false.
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
            // There is nothing to bind; clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
