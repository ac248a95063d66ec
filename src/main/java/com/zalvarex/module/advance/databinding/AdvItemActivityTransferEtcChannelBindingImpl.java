/*
 * Keeps the ETC channel item's name and description text views in step with its EtcChannelBean.
 * The constructor maps a four-slot array: the root in slot 0, btnNext in slot 1 and the two bound
 * text views in slots 2 and 3. setItem stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit is set, writes etcTypeName and desc into the two texts.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_transfer_etc_channel: btnNext is found by its id; the
 * channel's name and description are bound from the item (binding_2, binding_3).
 */
public class AdvItemActivityTransferEtcChannelBindingImpl extends AdvItemActivityTransferEtcChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnNext is looked up by id. The two bound text views are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.btnNext, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdvItemActivityTransferEtcChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root, btnNext and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityTransferEtcChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each marker tag after capture leaves the views' tags free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the texts even if setItem
        // is never called. In that case both texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only BR.item is handled, and any other id returns false. A non-EtcChannelBean value
        // under BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.advance.bean.EtcChannelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.advance.bean.EtcChannelBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR preserves a pending refresh bit. For example, 0x2 becomes 0x3, and a single
            // rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for item are notified before the rebind is requested.
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing together under the lock means an update that arrives mid-pass
            // sets a new bit and schedules another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEtcTypeName = null;
        java.lang.String itemDesc = null;
        // A single read of mItem keeps the whole pass on one bean even if setItem runs on another
        // thread.
        com.zalvarex.module.advance.bean.EtcChannelBean item = mItem;

        // Either bit in 0x3 triggers the reads, so flag values 0x1, 0x2 and 0x3 all rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and the two text views then show empty
                // text.
                if (item != null) {
                    // read item.etcTypeName
                    itemEtcTypeName = item.etcTypeName;
                    // read item.desc
                    itemDesc = item.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same bean costs no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
