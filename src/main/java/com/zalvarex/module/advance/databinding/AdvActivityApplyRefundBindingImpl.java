/*
 * Finds the refund layout's views by id, passes them to the abstract binding, and keeps a two-bit
 * dirty mask that decides when the three click listeners are rebuilt. setActivity sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the mask under the lock; if either bit is set, it reattaches listeners that call the
 * current activity. The constructor ends with invalidateAll, so a first pass runs even before any
 * activity is set, and that pass leaves the listeners null.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_activity_apply_refund: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvActivityApplyRefundBindingImpl extends AdvActivityApplyRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array mapBindings fills; slot 0 is the root, and these
        // slots must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCommit, 1);
        sViewsWithIds.put(R.id.etDeviceNo, 2);
        sViewsWithIds.put(R.id.etEtcNo, 3);
        sViewsWithIds.put(R.id.rvPic, 4);
        sViewsWithIds.put(R.id.tvBotTips, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.tvPlateNo, 7);
        sViewsWithIds.put(R.id.tvDeviceExample, 8);
        sViewsWithIds.put(R.id.tvReason, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvActivityApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdvActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing
                // because executeBindings treats both bits alike.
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
        // Only BR.activity is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (BR.activity == variableId) {
            setActivity((com.zalvarex.module.advance.activity.preorder.ApplyRefundActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is stored before bit 0x1 is set, so the pass requested below reads the new
     * value.
     */
    public void setActivity(@Nullable com.zalvarex.module.advance.activity.preorder.ApplyRefundActivity Activity) {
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
            // Snapshot and clear under the lock: a setActivity arriving after this point sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.advance.activity.preorder.ApplyRefundActivity activity = mActivity;
        // The clicks of the layout: reason picker, device-number example and submit, each calling
        // the activity (none while no activity is set).
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setActivity the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
            // listeners are rebuilt around the activity read above.
            this.tvReason.setOnClickListener(activity == null ? null : v -> activity.showReason());
            this.tvDeviceExample.setOnClickListener(activity == null ? null : v -> activity.showDeviceInfoDialog());
            this.btnCommit.setOnClickListener(activity == null ? null : v -> activity.commitApply());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
