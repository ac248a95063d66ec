/*
 * Fills the add-card result layout from an AddCardResult: tvTitle gets result.showTitle() and
 * tvMessage gets result.message. setResult stores the value and sets dirty flag 0x1, and
 * invalidateAll sets 0x2. executeBindings runs after either and writes both texts whenever either
 * bit is set. No field of the result is registered, so a change to its title or message after
 * setResult is not shown until setResult or invalidateAll is called again.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_add_bankcard_result: title and message of the outcome.
 */
public class BankcardAddBankcardResultBindingImpl extends BankcardAddBankcardResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is btnFinish, slot 2 tvMessage and slot 3 tvTitle; slot 0 is the root, giving the
        // four slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFinish, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardAddBankcardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BankcardAddBankcardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the texts are written even if setResult is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable.
        if (BR.result == variableId) {
            setResult((com.zalvarex.bankcard.bean.AddCardResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable com.zalvarex.bankcard.bean.AddCardResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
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
            // Read-and-clear under the lock keeps a flag set by another thread during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.bean.AddCardResult result = mResult;
        java.lang.String text0 = null;
        java.lang.String text1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null result leaves both strings null, and the setText calls below blank the
                // views.
                if (result != null) {
                    // read result.showTitle()
                    text0 = result.showTitle();
                    // read result.message
                    text1 = result.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
