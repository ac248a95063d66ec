/*
 * Binds the card-management screen's layout to one variable, the BankCardManageActivity. The
 * layout's views are the root LinearLayout, the rvData list and the tvAddCard text. setActivity
 * stores the activity and sets dirty flag 0x1, and invalidateAll sets flag 0x2; either call
 * schedules executeBindings. That pass takes and clears the flags and, if either bit is set,
 * rebuilds the click listener on tvAddCard from the current activity. No observable fields are
 * watched, so only these two calls lead to a rebind.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_activity_bank_card_manage: the add-card entry calls
 * activity.skip2BankType().
 */
public class BankcardActivityBankCardManageBindingImpl extends BankcardActivityBankCardManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills: rvData goes
        // to slot 1 and tvAddCard to slot 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvData, 1);
        sViewsWithIds.put(R.id.tvAddCard, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardActivityBankCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankcardActivityBankCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, so the first
                // pass runs under the invalidate bit alone.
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
        if (BR.activity == variableId) {
            setActivity((com.zalvarex.bankcard.activity.BankCardManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zalvarex.bankcard.activity.BankCardManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a flag set by setActivity during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.activity.BankCardManageActivity activity = mActivity;
        android.view.View.OnClickListener activitySkip2BankTypeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, and setOnClickListener below
                // removes any earlier one. Otherwise the lambda captures this local, so after a
                // later setActivity, clicks reach the new activity only once another pass has run.
                if (activity != null) {
                    // read activity::skip2BankType
                    activitySkip2BankTypeAndroidViewViewOnClickListener = v -> activity.skip2BankType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddCard.setOnClickListener(activitySkip2BankTypeAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
