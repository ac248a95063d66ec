/*
 * Concrete binding for the service_activity_check_cancellation_v2 layout. A static table maps 17
 * view ids to slots 1 to 17. The public constructor has mapBindings fill an 18-slot array from the
 * root, with slot 0 being the root RelativeLayout, and the private constructor casts each slot
 * into the superclass fields. With no variables bound, its state is one dirty flag under this
 * object's lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public class ServiceActivityCheckCancellationV2BindingImpl extends ServiceActivityCheckCancellationV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the index into the bindings array. R.id.bottomLayout maps to 15, so
        // bottomLayout, the first view argument of the super call, reads bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llName, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvReason, 3);
        sViewsWithIds.put(R.id.viewCustomerService, 4);
        sViewsWithIds.put(R.id.tvCustomerService, 5);
        sViewsWithIds.put(R.id.tvEtcCardText, 6);
        sViewsWithIds.put(R.id.btnDeviceLoss, 7);
        sViewsWithIds.put(R.id.ivCardFront, 8);
        sViewsWithIds.put(R.id.ivFrontDelete, 9);
        sViewsWithIds.put(R.id.ivCardBack, 10);
        sViewsWithIds.put(R.id.ivBackDelete, 11);
        sViewsWithIds.put(R.id.cbAgreement, 12);
        sViewsWithIds.put(R.id.tvAgreement, 13);
        sViewsWithIds.put(R.id.tvPromptInfo, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.btnSend, 16);
        sViewsWithIds.put(R.id.tvCancelAmount, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 18 is one slot per mapped id plus slot 0, so it must stay above the highest index, which is
     * 17.
     */
    public ServiceActivityCheckCancellationV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ServiceActivityCheckCancellationV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The layout root must be a RelativeLayout or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
        // Every variable id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
