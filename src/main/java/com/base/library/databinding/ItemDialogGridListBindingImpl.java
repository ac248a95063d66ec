/*
 * Binds item_dialog_grid_list, whose root TextView shows the item variable. setItem, or
 * setVariable with BR.item, stores the value, ORs in flag 0x1, notifies observers and requests a
 * rebind. executeBindings then copies and clears the flags under the instance lock and, when 0x1
 * or the full-invalidation bit 0x2 is set, passes item through TextViewBindingAdapter.setText.
 * invalidateAll sets only 0x2, and the constructor calls it so the first pass still shows the
 * current item.
 */
package com.base.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.BR;
import com.base.library.R;

/**
 * Binding implementation for item_dialog_grid_list: every view the binding names is found by its id
 * (an included layout by its include); the layout binds the text of the root to item.
 */
public class ItemDialogGridListBindingImpl extends ItemDialogGridListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because no view has an id. The root is the only view, and it is kept
        // because its text is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDialogGridListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the root TextView alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDialogGridListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is stored here because executeBindings writes its text.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this leaves only 0x2 set, which still falls inside the 0x3
                // mask that executeBindings checks.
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
        // For BR.item the value is cast to CharSequence, so a String works but other types throw
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.CharSequence Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2. A setItem call before the first pass leaves 0x3, and
            // one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This queues a rebind rather than binding at once, so several setItem calls before the
        // pass show only the last value.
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
            // The flags are copied and zeroed together under the lock, so a change made during
            // this pass flags another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence item = mItem;

        // When either bit is set, the text goes through the data-binding text adapter, and a null
        // item is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
