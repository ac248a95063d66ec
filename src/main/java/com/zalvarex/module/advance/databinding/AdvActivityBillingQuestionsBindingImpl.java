/*
 * Implements the billing question binding: it finds every view once through an id-to-slot table,
 * then copies the record's stations, times and fee into five text views whenever the record
 * changes. Changes are tracked in a dirty-flag word. setInfo and invalidateAll set bits under a
 * lock and request a rebind, and executeBindings later reads and clears them in one step before
 * writing text. Bit 0x1 stands for the record and bit 0x2 for a full refresh.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

public class AdvActivityBillingQuestionsBindingImpl extends AdvActivityBillingQuestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 are views found by id; slots 1 to 5 are the text views with expressions
        // and slot 0 is the root, which mapBindings finds by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewRefreshLayout, 6);
        sViewsWithIds.put(R.id.llData, 7);
        sViewsWithIds.put(R.id.tvText, 8);
        sViewsWithIds.put(R.id.etQuestions, 9);
        sViewsWithIds.put(R.id.flQuestionTitle, 10);
        sViewsWithIds.put(R.id.rvData, 11);
        sViewsWithIds.put(R.id.llBtn, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.btnUnresolved, 14);
        sViewsWithIds.put(R.id.btnSolve, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdvActivityBillingQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count for indices 0 through 15, which the array from mapBindings must
        // cover for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdvActivityBillingQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find the root and the text views are cleared once their references are
        // taken.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvEnd.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStart.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes text even if setInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending bits, and 0x2 alone still passes the 0x3
                // test in executeBindings.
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
        // Only the info variable is accepted; any other id returns false and changes nothing.
        if (BR.info == variableId) {
            setInfo((com.zalvarex.module.advance.bean.AdvTrafficRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zalvarex.module.advance.bean.AdvTrafficRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. For example, flags 0x2 become 0x3, and one
            // executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setInfo that arrives during the text
            // writes sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoTotalFee = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxInfoTotalFee = null;
        java.lang.String infoEnTime = null;
        java.lang.String infoExTime = null;
        java.lang.String infoEnStationName = null;
        java.lang.String infoExStationName = null;
        com.zalvarex.module.advance.bean.AdvTrafficRecordInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null, so the station and time views get null
                // text.
                if (info != null) {
                    // read info.totalFee
                    infoTotalFee = info.totalFee;
                    // read info.enTime
                    infoEnTime = info.enTime;
                    // read info.exTime
                    infoExTime = info.exTime;
                    // read info.enStationName
                    infoEnStationName = info.enStationName;
                    // read info.exStationName
                    infoExStationName = info.exStationName;
                }


                // read ("¥") + (info.totalFee)
                androidXDatabindingViewDataBindingSafeUnboxInfoTotalFee = ("¥") + (infoTotalFee);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, androidXDatabindingViewDataBindingSafeUnboxInfoTotalFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, infoExStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, infoExTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, infoEnStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, infoEnTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
