/*
 * Implements the store service row binding: it finds the name TextView, keeps a bit set of pending
 * changes, and writes the service name on the next rebind. setItem and invalidateAll set a bit and
 * ask for a rebind. executeBindings then takes and clears the bits under the object's lock, and
 * updates the view only when the item bit or the invalidate-all bit is set.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_fragmetn_orange_cow_categories: the service name.
 */
public class CarlifeItemFragmetnOrangeCowCategoriesBindingImpl extends CarlifeItemFragmetnOrangeCowCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array from mapBindings holds tvName; index 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tvName, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarlifeItemFragmetnOrangeCowCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarlifeItemFragmetnOrangeCowCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first rebind writes the name even before any item
        // is set.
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
        // Only BR.item belongs to this layout, and any other id returns false. A value of the
        // wrong type under BR.item fails the cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.carlife.bean.OrangeCowStoreService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.carlife.bean.OrangeCowStoreService Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses when it takes and clears
            // the flags, so a concurrent rebind cannot lose it.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.carlife.bean.OrangeCowStoreService item = mItem;
        java.lang.String text0 = null;

        // 0x3 covers the item bit and the invalidate-all bit. For example, after setItem the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves text0 null, so the view's text is cleared.
                if (item != null) {
                    // read item.serviceName
                    text0 = item.serviceName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
