/*
 * Keeps the traffic-record item's text views in step with its AdvTrafficRecordInfo. The
 * constructor maps a twelve-slot view array once. setInfo then stores the record, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. When executeBindings runs,
 * it takes and clears the flags under the lock. If either bit is set, it copies the entry and exit
 * stations, both times and the fee into the views in slots 7 to 11. The id-mapped views in slots 1
 * to 6 are left to the caller.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_traffic_record: the views the list handles are found
 * by their ids; the entry and exit stations and times and the toll are bound from info
 * (binding_7 to binding_11).
 */
public class AdvItemActivityTrafficRecordBindingImpl extends AdvItemActivityTrafficRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the views found by id. Slots 7 to 11 hold the bound text views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOpenMore, 1);
        sViewsWithIds.put(R.id.llData, 2);
        sViewsWithIds.put(R.id.llServiceCharge, 3);
        sViewsWithIds.put(R.id.llToll, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvQuestions, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public AdvItemActivityTrafficRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, six id-mapped views and five bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityTrafficRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's marker tag is cleared so the tag can be used by other code.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the texts even if setInfo is
        // never called. In that case the texts come from a null record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask checked in
                // executeBindings.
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
        // Only BR.info is accepted. A value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.zalvarex.module.advance.bean.AdvTrafficRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.zalvarex.module.advance.bean.AdvTrafficRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. For example, flags of 0x2 become 0x3,
            // and one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the info property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setInfo that arrives during
            // this pass sets a fresh bit and schedules another rebind, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEnStationName = null;
        java.lang.String infoEnTime = null;
        java.lang.String infoExStationName = null;
        java.lang.String infoExTime = null;
        java.lang.String infoTotalFee = null;
        java.lang.String stringInfoTotalFee = null;
        // The record is read once into a local, so this whole pass uses one record even if mInfo
        // is replaced meanwhile.
        com.zalvarex.module.advance.bean.AdvTrafficRecordInfo info = mInfo;

        // Both the info bit and the refresh bit lead here, so flag values 0x1, 0x2 and 0x3 all
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, all five strings stay null, and views 7 to 10 show empty
                // text.
                if (info != null) {
                    // read info.enStationName
                    infoEnStationName = info.enStationName;
                    // read info.enTime
                    infoEnTime = info.enTime;
                    // read info.exStationName
                    infoExStationName = info.exStationName;
                    // read info.exTime
                    infoExTime = info.exTime;
                    // read info.totalFee
                    infoTotalFee = info.totalFee;
                }

                // read @{"¥" + info.totalFee}
                stringInfoTotalFee = ("¥") + (infoTotalFee);
        }
        // Uses the same 0x3 test as the read block, so the texts are only written when the values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayout when a recycled item gets the same record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoEnStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoEnTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoExStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoExTime);
            // Java concatenation renders a null fee as "null", so a null record or a missing fee
            // shows ¥null. For example, a totalFee of "12.50" shows as ¥12.50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringInfoTotalFee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
