/*
 * Binds a FunctionBean to a row's image and text. setItem sets bit 0 of the dirty flags,
 * invalidateAll sets bit 1, and both request a rebind. executeBindings takes and clears the flags
 * under the instance lock. If either bit was set, it reads image and name from the item and pushes
 * them to the ImageView and TextView. The setters and the binding pass share the flag word, so
 * every access to it is synchronized.
 */
package com.zalvarex.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.BR;

public class ServiceItemFragmentHomeFunBindingImpl extends ServiceItemFragmentHomeFunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceItemFragmentHomeFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the ImageView and 2 is the TextView. None
        // is found by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemFragmentHomeFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs even if setItem is never called. Without an item, the
        // image gets 0 and the text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending bit 0, but both bits lead to the same work in
                // executeBindings, so the next pass still applies the current item.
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
        // Only BR.item is accepted, and it returns true. The cast throws ClassCastException for a
        // non-FunctionBean, while null passes through. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.zalvarex.common.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.common.bean.FunctionBean Item) {
        // The field is written before the flag is set under the lock, so a pass that picks up bit
        // 0 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, which is @Bindable in the parent, before the
        // rebind is scheduled.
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
        // Snapshot and clear happen in one locked step. A setItem that arrives during the pass
        // sets a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemName = null;
        // Read once so the image and name come from the same item even if setItem runs meanwhile.
        com.zalvarex.common.bean.FunctionBean item = mItem;

        // Mask 0x3 covers both bits. For example, a new instance holds 0x2, and a setItem makes it
        // 0x3. Since 0x3 & 0x3 is nonzero, the item is read and both views are updated in a single
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the defaults in place: image 0 and name null.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written whenever either bit was set, even if only one of the two
            // values changed.
            com.base.library.util.ImageViewAttrAdapter.loadImage(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
