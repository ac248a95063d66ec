/*
 * Concrete binding for the step1 layout. It maps the inflated tree once into an array, finds the
 * root and twenty-seven views that have ids, and passes them to the abstract parent. The static
 * table assigns each id an array slot, and the constructor reads every parent argument from its
 * slot. No variables or observed fields are involved, so the dirty flag only marks whether a
 * rebind is pending, and executeBindings simply clears it.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public class ServiceActivityChangeCardtagStep1BindingImpl extends ServiceActivityChangeCardtagStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot numbers are array positions, not ids. Slot 0 belongs to the root, so the ids take 1
        // to 27, which is why the array length below is 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlChangeLayout, 1);
        sViewsWithIds.put(R.id.ivTrapezoid, 2);
        sViewsWithIds.put(R.id.tvChangeCardcodeText, 3);
        sViewsWithIds.put(R.id.tvColorOrWarranty, 4);
        sViewsWithIds.put(R.id.rvLicensePlate, 5);
        sViewsWithIds.put(R.id.llCheck, 6);
        sViewsWithIds.put(R.id.txtLabCar, 7);
        sViewsWithIds.put(R.id.llCard, 8);
        sViewsWithIds.put(R.id.cbCard, 9);
        sViewsWithIds.put(R.id.llOBU, 10);
        sViewsWithIds.put(R.id.cbOBU, 11);
        sViewsWithIds.put(R.id.llCardAndOBU, 12);
        sViewsWithIds.put(R.id.cbCardAndOBU, 13);
        sViewsWithIds.put(R.id.tvAIOText, 14);
        sViewsWithIds.put(R.id.viewAioLayout, 15);
        sViewsWithIds.put(R.id.llAIO, 16);
        sViewsWithIds.put(R.id.cbAIO, 17);
        sViewsWithIds.put(R.id.tvIDCardText, 18);
        sViewsWithIds.put(R.id.rlIDCardFront, 19);
        sViewsWithIds.put(R.id.ivIDCardFront, 20);
        sViewsWithIds.put(R.id.ivIDCardFrontDelete, 21);
        sViewsWithIds.put(R.id.rlRecovery, 22);
        sViewsWithIds.put(R.id.tvRecovery, 23);
        sViewsWithIds.put(R.id.tvMessage, 24);
        sViewsWithIds.put(R.id.llBtn, 25);
        sViewsWithIds.put(R.id.btnScene, 26);
        sViewsWithIds.put(R.id.btnMail, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServiceActivityChangeCardtagStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates through this() so that the array returned by mapBindings can feed the super
        // call, which has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ServiceActivityChangeCardtagStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot order. For example,
        // cbAIO was mapped to slot 17, so bindings[17] is the third argument. A view of another
        // type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The root RelativeLayout from slot 0 is kept privately. Clearing its tag removes the
        // marker that mapBindings matched on, and setRootTag records this binding on root so it
        // can be looked up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, so repeated invalidations all mean the same pending
                // state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, and false tells the base class that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
