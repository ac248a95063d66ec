package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for fragment_home: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRecharge, 1);
        sViewsWithIds.put(R.id.etRecharge, 2);
        sViewsWithIds.put(R.id.llETCdiscount, 3);
        sViewsWithIds.put(R.id.llInformationProcessing, 4);
        sViewsWithIds.put(R.id.llNotice, 5);
        sViewsWithIds.put(R.id.llRecharge, 6);
        sViewsWithIds.put(R.id.rlAdvert, 7);
        sViewsWithIds.put(R.id.rlOtheAmount, 8);
        sViewsWithIds.put(R.id.rvAdvertTag, 9);
        sViewsWithIds.put(R.id.rvETCActivation, 10);
        sViewsWithIds.put(R.id.rvETCdiscount, 11);
        sViewsWithIds.put(R.id.rvHomeFunction, 12);
        sViewsWithIds.put(R.id.rvInformationProcessing, 13);
        sViewsWithIds.put(R.id.rvRecharge, 14);
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 16);
        sViewsWithIds.put(R.id.tvNotice, 17);
        sViewsWithIds.put(R.id.tvSwitch, 18);
        sViewsWithIds.put(R.id.tvSwitchCar, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.viewLicensePlate, 21);
        sViewsWithIds.put(R.id.viewRefreshLayout, 22);
        sViewsWithIds.put(R.id.vpAdvert, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zalvarex.common.view.NoticeFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.base.library.widget.LoopViewPager) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.card == variableId) {
            setCard((com.zalvarex.module.st.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.zalvarex.module.st.bean.CardInfo Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
