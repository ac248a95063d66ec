/*
 * Connects the activity_change_app layout to its abstract binding. Eighteen ids get slots 1 to 18:
 * an animation view, two buttons, two text inputs, nine radio buttons, two radio groups and two
 * text views. mapBindings fills a 19-slot array whose slot 0 is the root LinearLayout. The private
 * constructor casts each slot to the type the abstract binding declares, in slot order. The layout
 * has no variables, so one dirty bit marks a pending rebind.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.R;

/**
 * Binding implementation for activity_change_app: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ActivityChangeAppBindingImpl extends ActivityChangeAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered in alphabetical order of their names, and each number is also the
        // position of its cast in the super call, so inserting a view shifts every later slot.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.btnDeleteUmp, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.etCustomUrl, 4);
        sViewsWithIds.put(R.id.etWhiteList, 5);
        sViewsWithIds.put(R.id.rbtnCustom, 6);
        sViewsWithIds.put(R.id.rbtnDev, 7);
        sViewsWithIds.put(R.id.rbtnObuFalse, 8);
        sViewsWithIds.put(R.id.rbtnObuTrue, 9);
        sViewsWithIds.put(R.id.rbtnPreRelease, 10);
        sViewsWithIds.put(R.id.rbtnRelease, 11);
        sViewsWithIds.put(R.id.rbtnTest, 12);
        sViewsWithIds.put(R.id.rbtnTestV1, 13);
        sViewsWithIds.put(R.id.rbtnTestV2, 14);
        // The two radio groups get their own slots apart from their buttons, so both the groups
        // and each button are reachable as fields.
        sViewsWithIds.put(R.id.rgOBU, 15);
        sViewsWithIds.put(R.id.rgUrl, 16);
        sViewsWithIds.put(R.id.tvCopyInfo, 17);
        sViewsWithIds.put(R.id.tvInfo, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the eighteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; for example, if etCustomUrl were declared
        // in the layout as a plain EditText rather than a TextInputEditText, construction would
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it, so setRootTag can attach
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag even with nineteen views, because the flags track
                // variables and expressions, not views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id, since the layout declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observed fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads any of the views, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
