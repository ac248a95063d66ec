/*
 * Concrete binding for activity_abc_bank. A static table maps each TextView id to a slot in the
 * array that mapBindings fills from the view tree. The private constructor then passes those slots
 * to the parent in the parent's parameter order. The layout has no variables or observed fields:
 * setVariable returns true without storing anything, onFieldChange reports no change, and
 * executeBindings only resets the dirty flags.
 */
package com.zalvarex.module.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

public class ActivityAbcBankBindingImpl extends ActivityAbcBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is an index into the bindings array. Index 0 holds the root LinearLayout, so
        // together with these ten entries the constructor asks for 11 slots.
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.tvAccount, 3);
        sViewsWithIds.put(R.id.tvCopyAccount, 4);
        sViewsWithIds.put(R.id.tvCardNo, 5);
        sViewsWithIds.put(R.id.tvCopyCardNo, 6);
        sViewsWithIds.put(R.id.tvBank, 7);
        sViewsWithIds.put(R.id.tvRemarkText, 8);
        sViewsWithIds.put(R.id.tvRemark, 9);
        sViewsWithIds.put(R.id.tvCopyRemark, 10);
    }
    /**
     * Starts with every bit set. invalidateAll, run at the end of the constructor, narrows it to
     * the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAbcBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAbcBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // tvAccount comes first but sits in slot 3, and tvAmount comes second but sits in slot 1,
        // as the table above shows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed as null in the flag mapping below, so it means that
                // everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock. Nothing else follows because this
            // layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
