/*
 * Refreshes a recharge-record row from a RechargeRecordInfo. Only the status text is bound, taken
 * from getOrderStatusText; the button and the amount, card and date fields are found by id and
 * left for other code to fill. setRecord sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, then writes the status when either
 * bit is set.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for item_activity_recharge_record: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ItemActivityRechargeRecordBindingImpl extends ItemActivityRechargeRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these five views has a binding tag, so each gets a fixed slot from 1 to 5; slot
        // 0 is the tagged root LinearLayout.
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvCardID, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind. With no record yet,
        // that pass sets the status text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; the 0x3 mask in executeBindings still treats this
                // as a full refresh.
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
        if (BR.record == variableId) {
            setRecord((com.zalvarex.module.st.bean.RechargeRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.record; a value of another type for that id throws
            // ClassCastException at the cast.
            return variableSet;
    }

    public void setRecord(@Nullable com.zalvarex.module.st.bean.RechargeRecordInfo Record) {
        // Assigned before the flag is set, so the rebind that follows reads this record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing outside setRecord and invalidateAll marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.st.bean.RechargeRecordInfo record = mRecord;
        java.lang.String recordOrderStatusText = null;

        // For example, flags 0x2 after construction give 0x2 & 0x3 = 2, so the status is written.
        // Flags 0 mean nothing is pending, and the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                recordOrderStatusText = record.getOrderStatusText();
            }
            // Runs for a null record as well and then clears the status to null.
            this.tvStatus.setText(recordOrderStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
