/*
 * Concrete binding for the service_activity_check_cancellation layout. A static table maps each of
 * 31 view ids to a slot from 1 to 31. The public constructor has mapBindings walk the root view
 * into a 32-slot array, with slot 0 being the root ScrollView, and the private constructor casts
 * each slot into the matching superclass field. The layout binds no variables, so its state is a
 * single dirty flag guarded by this object's monitor. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public class ServiceActivityCheckCancellationBindingImpl extends ServiceActivityCheckCancellationBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is its index in the bindings array. For example,
        // R.id.btnDeviceLoss is stored at 21, which is why the first view argument of the super
        // call reads bindings[21].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAccountText, 1);
        sViewsWithIds.put(R.id.tvCancelCycleDes, 2);
        sViewsWithIds.put(R.id.llBalance, 3);
        sViewsWithIds.put(R.id.etBalance, 4);
        sViewsWithIds.put(R.id.viewDivingName, 5);
        sViewsWithIds.put(R.id.llName, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.viewDivingBanK, 8);
        sViewsWithIds.put(R.id.llBank, 9);
        sViewsWithIds.put(R.id.etBank, 10);
        sViewsWithIds.put(R.id.viewDivingBanNo, 11);
        sViewsWithIds.put(R.id.llBankNo, 12);
        sViewsWithIds.put(R.id.etBankNo, 13);
        sViewsWithIds.put(R.id.tvReason, 14);
        sViewsWithIds.put(R.id.viewCustomerService, 15);
        sViewsWithIds.put(R.id.tvCustomerService, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.btnGetCode, 18);
        sViewsWithIds.put(R.id.etCode, 19);
        sViewsWithIds.put(R.id.tvEtcCardText, 20);
        sViewsWithIds.put(R.id.btnDeviceLoss, 21);
        sViewsWithIds.put(R.id.llEtcCard, 22);
        sViewsWithIds.put(R.id.ivCardFront, 23);
        sViewsWithIds.put(R.id.ivCardBack, 24);
        sViewsWithIds.put(R.id.llIDCard, 25);
        sViewsWithIds.put(R.id.ivIDCardFront, 26);
        sViewsWithIds.put(R.id.cbAgreement, 27);
        sViewsWithIds.put(R.id.tvAgreement, 28);
        sViewsWithIds.put(R.id.tvPromptInfo, 29);
        sViewsWithIds.put(R.id.btnSend, 30);
        sViewsWithIds.put(R.id.tvCancelAmount, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 32 is the array length: one slot per mapped id plus slot 0 for the root, so it must stay
     * above the highest index in sViewsWithIds.
     */
    public ServiceActivityCheckCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ServiceActivityCheckCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, while the indices follow
        // sViewsWithIds. 0 is passed as the local field count because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[24]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[23]
            , (com.zalvarex.module.service.view.UploadImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root, which must be a ScrollView or this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that a first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is held only while the
        // flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use. It stays
        // true from invalidateAll until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: no view property is written, so a rebind leaves the views as the
        // layout inflated them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
