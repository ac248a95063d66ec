/*
 * Turns an inflated butout_home_fragment tree into a binding. mapBindings fills a 20-slot array:
 * the root FrameLayout at 0 and the nineteen views with ids at 1 to 19. The private constructor
 * casts slots 1 to 19 into the parent's fields in index order. It then clears the root's lookup
 * tag, stores itself on the root and calls invalidateAll. Nothing in the layout is bound to data,
 * so the dirty flag only moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.zalvarex.module.butout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.butout.R;

/**
 * Binding implementation for butout_home_fragment: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ButoutHomeFragmentBindingImpl extends ButoutHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 19 in the same order as the parent constructor's parameters. For
        // example, vpEtcList at 19 is the last argument and is cast to LoopViewPager.
        sViewsWithIds.put(R.id.btnWXArrears, 1);
        sViewsWithIds.put(R.id.btnWxSign, 2);
        sViewsWithIds.put(R.id.btnYXTArrears, 3);
        sViewsWithIds.put(R.id.ivTitleBg, 4);
        sViewsWithIds.put(R.id.rlOverdueNotice, 5);
        sViewsWithIds.put(R.id.rvHomeFunction, 6);
        sViewsWithIds.put(R.id.rvWxArrears, 7);
        sViewsWithIds.put(R.id.rvWxSign, 8);
        sViewsWithIds.put(R.id.rvYXTArrears, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tvOverdueNotice, 12);
        sViewsWithIds.put(R.id.tvReleaseRestrictions, 13);
        sViewsWithIds.put(R.id.tvSwitch, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvYXTArrearsTitle, 16);
        sViewsWithIds.put(R.id.viewFragment, 17);
        sViewsWithIds.put(R.id.vpBanner, 18);
        sViewsWithIds.put(R.id.vpEtcList, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ButoutHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen ids. A smaller size would leave slot 19 outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ButoutHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, titleBar, is cast only to View, while every other slot is cast to the widget
        // type its parent field expects. If a view's type in the layout stops matching its cast,
        // this call throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.zalvarex.common.view.AdvertViewPage) bindings[18]
            , (com.base.library.widget.LoopViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, and until it runs, hasPendingBindings returns true.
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
        variableSet = false;
            // This layout declares no variables, so any id returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
