/*
 * Turns a ConnHis58 into the title and time text of a consultation row using dirty bits in
 * mDirtyFlags. setConnHis and invalidateAll set bits and ask for a rebind. executeBindings later
 * reads and clears the bits under the instance lock, copies title and createTime, and pushes them
 * to tvTitle and tvTime. The id table assigns each view its slot in the array that mapBindings
 * fills; slot 0 is always the root layout.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_consulation_record: title and time of the entry.
 */
public class CarlifeItemConsulationRecordBindingImpl extends CarlifeItemConsulationRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices cast in the private constructor: tvTime is
        // slot 1 and tvTitle is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarlifeItemConsulationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root at 0 plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarlifeItemConsulationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during lookup; setRootTag then stores
        // this binding on the root view so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row is refreshed even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 instead of OR-ing it in. That bit alone is enough because
                // executeBindings tests the mask 0x3, which includes it: 0x2 & 0x3 = 2.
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
        // Only the connHis id is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        if (BR.connHis == variableId) {
            setConnHis((com.zalvarex.carlife.bean.ConnHis58) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnHis(@Nullable com.zalvarex.carlife.bean.ConnHis58 ConnHis) {
        this.mConnHis = ConnHis;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. For example, dirty 0x1 gives 0x1 & 0x3 = 1,
            // so the next pass rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connHis);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked block, so a setter that runs during this
            // pass leaves its bit for the following pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.carlife.bean.ConnHis58 connHis = mConnHis;
        java.lang.String text0 = null;
        java.lang.String text1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null connHis leaves both strings null, so both text views are cleared.
                if (connHis != null) {
                    // read connHis.title
                    text0 = connHis.title;
                    // read connHis.createTime
                    text1 = connHis.createTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connHis
        flag 1 (0x2L): null
    flag mapping end*/
}
