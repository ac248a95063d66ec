/*
 * Builds the concrete binding for the road rescue layout. The static table gives each named view a
 * slot, the public constructor has mapBindings fill a 13-slot array from the view tree, and the
 * private constructor casts those slots into the base class fields. After construction the single
 * dirty bit is set and a rebind is requested, but executeBindings only clears that bit, because no
 * variable or observable field drives any view. The dirty bit can be touched from invalidateAll on
 * any thread and from the rebind pass, so every read and write of it is synchronized on the
 * instance.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_activity_road_rescue: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ServiceActivityRoadRescueBindingImpl extends ServiceActivityRoadRescueBinding  {

    /**
     * Stays null because the layout has no include that needs its own binding, so mapBindings
     * treats every child as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor. Slot 0 is kept
        // for the root layout, so the twelve ids fill slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddImage, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.etArea, 4);
        sViewsWithIds.put(R.id.etBank, 5);
        sViewsWithIds.put(R.id.etBankAccount, 6);
        sViewsWithIds.put(R.id.etContactMobile, 7);
        sViewsWithIds.put(R.id.etContactPerson, 8);
        sViewsWithIds.put(R.id.etDesc, 9);
        sViewsWithIds.put(R.id.etIdcard, 10);
        sViewsWithIds.put(R.id.tvImageCount, 11);
        sViewsWithIds.put(R.id.tvPlateNumber, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceActivityRoadRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids in the table. For example, etDesc is stored at
        // slot 9 and reaches the base class as the seventh EditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceActivityRoadRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then ties this binding to
        // the root view so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so one rebind pass runs after construction, even though that pass has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so a full invalidation sets exactly 0x1 instead of all
                // bits.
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
        // The layout declares no variables, so every variable id is rejected and false is
        // returned.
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
            // Nothing is bound, so the pass only marks the binding clean, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
