/*
 * Maps the traffic record row and pushes its two variables into three views: the head string goes
 * to the ImageView through ImageViewAttrAdapter.loadImageHead, and the info's entry and exit
 * station names go to two TextViews. Setters store the value, OR in a flag bit and request a
 * rebind; executeBindings later snapshots and clears the flags and updates only the views whose
 * inputs changed.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for item_activity_traffic_record: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ItemActivityTrafficRecordBindingImpl extends ItemActivityTrafficRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings puts that view; the private constructor casts
        // slots 4 to 8 in the same order, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.tvLicensePlate, 6);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemActivityTrafficRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root and tagged views in 0 to 3 plus the five id-named TextViews in
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemActivityTrafficRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three bound views even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because both masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave the binding untouched and return false so the caller can tell the
        // variable was not applied.
        if (BR.head == variableId) {
            setHead((java.lang.String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.zalvarex.module.st.bean.TrafficRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@Nullable java.lang.String Head) {
        // Stores the value before raising bit 0x1 so the pass triggered by the flag reads the new
        // head.
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.head);
        // Queues a rebind rather than updating the ImageView now.
        super.requestRebind();
    }

    public void setInfo(@Nullable com.zalvarex.module.st.bean.TrafficRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under one lock: a setter that runs after the copy sets its bit again for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String head = mHead;
        com.zalvarex.module.st.bean.TrafficRecordInfo info = mInfo;

        java.lang.String infoEnStationName = null;
        java.lang.String infoExStationName = null;

        // Mask 0x6 is info or invalidation; after only setHead the flags are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null info keeps both names null, so both TextViews are blanked.
                if (info != null) {
                    // read info.enStationName
                    infoEnStationName = info.enStationName;
                    // read info.exStationName
                    infoExStationName = info.exStationName;
                }
        }
        // Mask 0x5 is head or invalidation: flags 0x2 from setInfo alone skip the image load,
        // while 0x4 from invalidateAll runs it and both text updates.
        if ((dirtyFlags & 0x5L) != 0) {
            com.base.library.util.ImageViewAttrAdapter.loadImageHead(this.mboundView1, head);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoEnStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoExStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
