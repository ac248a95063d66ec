/*
 * Maps the sixteen id-carrying views of the cancellation layout into a seventeen-entry array in
 * one pass over the tree, then passes them in slot order to the base constructor. It keeps one
 * dirty bit that invalidateAll sets and executeBindings clears, which is all the rebind cycle does
 * here, since no variable or observable field exists.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_activity_check_cancellation_not_yx: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ServiceActivityCheckCancellationNotYxBindingImpl extends ServiceActivityCheckCancellationNotYxBinding  {

    /**
     * Null, so mapBindings looks up no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 for btnSend to 16 for tvReason and must match the index each
        // cast in the private constructor reads.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.ivCardBack, 3);
        sViewsWithIds.put(R.id.ivCardFront, 4);
        sViewsWithIds.put(R.id.ivDrivingLicenseBack, 5);
        sViewsWithIds.put(R.id.ivDrivingLicenseFront, 6);
        sViewsWithIds.put(R.id.ivIDCardBack, 7);
        sViewsWithIds.put(R.id.ivIDCardFront, 8);
        // The KeyboardView lands in slot 9, between the six image views in 3 to 8 and the two
        // LinearLayouts in 10 and 11.
        sViewsWithIds.put(R.id.keyboardView, 9);
        sViewsWithIds.put(R.id.llCarInfo, 10);
        sViewsWithIds.put(R.id.llCarInput, 11);
        sViewsWithIds.put(R.id.rvLicensePlateColor, 12);
        sViewsWithIds.put(R.id.tvCardText, 13);
        sViewsWithIds.put(R.id.tvLicensePlate, 14);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 15);
        sViewsWithIds.put(R.id.tvReason, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceActivityCheckCancellationNotYxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the sixteen id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ServiceActivityCheckCancellationNotYxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[3]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[4]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[5]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[6]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[7]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[8]
            , (android.inputmethodservice.KeyboardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binder's tag on the root so the view is not mapped again as unbound;
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned, so a scheduled rebind never
        // sees a half-built object.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requests that the library schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, since invalidateAll in the
     * constructor leaves bit 0 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * No observable was registered, so no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole rebind is clearing the flag under the lock; no view property is written.
     */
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
