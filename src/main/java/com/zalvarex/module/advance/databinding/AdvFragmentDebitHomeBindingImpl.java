/*
 * Completes the debit home binding. At construction it walks the view tree once, collecting the
 * root and twenty-one views with ids into an array whose slots feed the base constructor. The data
 * and summary variables each own one bit of mDirtyFlags, and a third bit marks a full
 * invalidation. Setters set their bit and request a rebind. executeBindings clears every bit
 * without writing to any view. hasPendingBindings reports whether any bit is still set.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_fragment_debit_home: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvFragmentDebitHomeBindingImpl extends AdvFragmentDebitHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // numbering runs from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRecharge, 1);
        sViewsWithIds.put(R.id.etRecharge, 2);
        sViewsWithIds.put(R.id.ivTitleBg, 3);
        sViewsWithIds.put(R.id.llCommonProblem, 4);
        sViewsWithIds.put(R.id.llNotice, 5);
        sViewsWithIds.put(R.id.llRecharge, 6);
        sViewsWithIds.put(R.id.llWarning, 7);
        sViewsWithIds.put(R.id.rlAdvert, 8);
        sViewsWithIds.put(R.id.rlOtheAmount, 9);
        sViewsWithIds.put(R.id.rvAdvertTag, 10);
        sViewsWithIds.put(R.id.rvCommonProblem, 11);
        sViewsWithIds.put(R.id.rvHomeFunction, 12);
        sViewsWithIds.put(R.id.rvRecharge, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.tvLicensePlate, 16);
        sViewsWithIds.put(R.id.tvNotice, 17);
        sViewsWithIds.put(R.id.tvSwitch, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.viewRefreshLayout, 20);
        sViewsWithIds.put(R.id.vpAdvert, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvFragmentDebitHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 passed to mapBindings is the array length: slot 0 plus the 21 id slots. A new
        // view with an id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match the type of the view mapped to slot n. A mismatch throws
     * ClassCastException during construction.
     */
    private AdvFragmentDebitHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means no observable object is watched, so onFieldChange is
        // never asked about one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zalvarex.common.view.NoticeFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (com.base.library.widget.LoopViewPager) bindings[21]
            );
        // The root LinearLayout comes from slot 0. Its plain tag is cleared, and setRootTag then
        // attaches this binding to the root view so a later lookup on that view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts invalidated, so the first pass runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit. It is not tied to data or summary.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first executeBindings, mDirtyFlags still holds all ones from its
            // initializer, so this returns true right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zalvarex.module.advance.bean.WalletInfo) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((com.zalvarex.module.advance.bean.WarningSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.module.advance.bean.WalletInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: calling setData and then setSummary before a rebind leaves 0x1 | 0x2 = 0x3.
            // Both bits clear together on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setSummary(@Nullable com.zalvarex.module.advance.bean.WarningSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock is the whole pass. Afterwards hasPendingBindings is false
        // until a setter or invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): summary
        flag 2 (0x4L): null
    flag mapping end*/
}
