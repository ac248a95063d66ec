/*
 * Binds one AgreementCarInfo to a row. setData stores it and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Each scheduled executeBindings takes and clears the bits under the
 * lock, then copies plateNumber into the second view. Setters and the bind pass share mData and
 * mDirtyFlags.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;

/**
 * Binding implementation for activity_item_agreement_car: the text of the binding_1 view is read
 * from the variable.
 */
public class ActivityItemAgreementCarBindingImpl extends ActivityItemAgreementCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityItemAgreementCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the plate TextView, found by its binding tag, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityItemAgreementCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the data bit; either one makes the bind pass
                // rewrite the text.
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
        // True only for BR.data; a value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.AgreementCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.app.bean.AgreementCarInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 refresh.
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
            // Copy and clear under one lock, so a setData arriving afterwards sets its bit again
            // and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlateNumber = null;
        com.zalvarex.app.bean.AgreementCarInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves the local null, so the text view is cleared.
                if (data != null) {
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the plate is
            // written; with flags 0 it is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPlateNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
