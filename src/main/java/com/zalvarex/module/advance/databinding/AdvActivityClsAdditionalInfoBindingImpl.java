/*
 * Fills a 22-slot array from the additional-info layout, with the root in slot 0 and 21 id-mapped
 * views after it, and passes those views to the abstract binding in slot order. Besides plain
 * widgets, the slots hold a ConstraintLayout, a RelativeLayout, a RecyclerView and a
 * MainColorTextView from another library, so each cast fixes the class the layout must use for
 * that id. With no variables, setVariable rejects every id, and the one-bit dirty mask only drives
 * a pass that updates no view.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_activity_cls_additional_info: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvActivityClsAdditionalInfoBindingImpl extends AdvActivityClsAdditionalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 21 in the order of the base constructor's parameters; slot 0 stays
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.clDeviceInfo, 2);
        sViewsWithIds.put(R.id.etEtc, 3);
        sViewsWithIds.put(R.id.etObu, 4);
        sViewsWithIds.put(R.id.ivCarBodyPhoto, 5);
        sViewsWithIds.put(R.id.ivCarFrontPhoto, 6);
        sViewsWithIds.put(R.id.ivCleanEtc, 7);
        sViewsWithIds.put(R.id.ivCleanObu, 8);
        sViewsWithIds.put(R.id.ivCloseCarBody, 9);
        sViewsWithIds.put(R.id.ivCloseCarFront, 10);
        sViewsWithIds.put(R.id.llBtnLayout, 11);
        sViewsWithIds.put(R.id.rlInputETC, 12);
        sViewsWithIds.put(R.id.rvCarInfo, 13);
        sViewsWithIds.put(R.id.tvBle, 14);
        sViewsWithIds.put(R.id.tvDeviceText, 15);
        sViewsWithIds.put(R.id.tvETCExample, 16);
        sViewsWithIds.put(R.id.tvETCText, 17);
        sViewsWithIds.put(R.id.tvErrorMessage, 18);
        sViewsWithIds.put(R.id.tvIDText, 19);
        sViewsWithIds.put(R.id.tvObuExample, 20);
        sViewsWithIds.put(R.id.tvObuText, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvActivityClsAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdvActivityClsAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 14 holds tvBle and is cast to MainColorTextView, so a plain TextView under
        // that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.base.library.widget.MainColorTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since any invalidation leads to the same empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: the layout has no variables, so nothing is stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask, after which hasPendingBindings reports false until the next
        // invalidateAll.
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
