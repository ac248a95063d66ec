/*
 * Writes a CancelReasonBean into a cancellation-reason row. The constructor maps six slots, passes
 * four views to the superclass, keeps the root and one unnamed text view, clears the bound views'
 * tags and marks everything dirty. setData stores the bean, raises bit 0x1 and schedules a rebind.
 * executeBindings then puts the bean's value into ctvReason, its guide button text into btnGuide
 * and its general description into the slot-3 text view; layoutReason and tvReasonText are only
 * found by id and get no values here.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_cancellation_reason: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivityCancellationReasonBindingImpl extends ServiceItemActivityCancellationReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-found views take slots 4 and 5; slot 0 is the root and slots 1 to 3 are the
        // bound views, so mapBindings is given six slots.
        sViewsWithIds.put(R.id.layoutReason, 4);
        sViewsWithIds.put(R.id.tvReasonText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceItemActivityCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivityCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to btnGuide and slot 1 to ctvReason because the superclass takes btnGuide
        // first; swapping the two casts would make the Button and CheckedTextView casts fail.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ctvReason.setTag(null);
        this.btnGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits; executeBindings treats it the same as 0x1.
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
        // Only BR.data is accepted; any other id, such as BR.item, returns false and changes
        // nothing.
        if (BR.data == variableId) {
            setData((com.zalvarex.module.service.bean.CancelReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is raised so the scheduled executeBindings reads it; a
     * null bean clears all three texts.
     */
    public void setData(@Nullable com.zalvarex.module.service.bean.CancelReasonBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setData made during binding raise a new bit rather
            // than be lost.
            mDirtyFlags = 0;
        }
        com.zalvarex.module.service.bean.CancelReasonBean data = mData;

        java.lang.String dataValue = null;
        java.lang.String dataGuideBtnText = null;
        java.lang.String dataGeneralDesc = null;

        // For example, flags 0x1 after setData give 0x1 & 0x3 = 1, so the three values are read
        // (when data is non-null) and written; flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.value
                    dataValue = data.value;
                    // read data.getGuideBtnText()
                    dataGuideBtnText = data.getGuideBtnText();
                    // read data.generalDesc
                    dataGeneralDesc = data.generalDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvReason, dataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGuide, dataGuideBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGeneralDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
