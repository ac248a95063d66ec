/*
 * Wraps the inflated layout, whose root is a LinearLayout. The public constructor has mapBindings
 * sort the view tree into an array of slots. The private constructor casts each slot to its view
 * type and passes them to the base binding's fields, then tags the root and marks the binding
 * dirty. The layout has no variables or observed fields, so a binding pass only clears the dirty
 * flag that invalidateAll set, and a rebind changes no view.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_activity_transfer_etc_identity_for_gz: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvActivityTransferEtcIdentityForGzBindingImpl extends AdvActivityTransferEtcIdentityForGzBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids not listed here get no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must match the cast for that slot in the private constructor. For example,
        // etPhone is slot 5 and is read there as the fifth view argument, an EditText.
        sViewsWithIds.put(R.id.btnGetCode, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.etNewPlateNumber, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.rbtnColor1, 6);
        sViewsWithIds.put(R.id.rbtnColor2, 7);
        sViewsWithIds.put(R.id.rgPlateColor, 8);
        sViewsWithIds.put(R.id.ivLetterOfAttorney, 9);
        sViewsWithIds.put(R.id.rlIsOwner, 10);
        sViewsWithIds.put(R.id.rlLetterOfAttorney, 11);
        sViewsWithIds.put(R.id.tvIsOwner, 12);
        sViewsWithIds.put(R.id.tvSample, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvActivityTransferEtcIdentityForGzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 for the root plus the 13 ids above. The array must be at least
        // one longer than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdvActivityTransferEtcIdentityForGzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the base class tracks no observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was found by. The next line then stores the binding itself on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 also replaces the all-ones value the field starts with
                // before the constructor calls this, since bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call returns false whatever id or value is passed.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass. After it,
            // hasPendingBindings reports false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
