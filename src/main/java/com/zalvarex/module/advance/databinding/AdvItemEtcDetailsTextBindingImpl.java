/*
 * Shows a KeyValueBean's key and value in the two text views of adv_item_etc_details_text.
 * setItem, or setVariable with BR.item, stores the bean, raises flag 0x1L, notifies listeners and
 * requests a rebind. invalidateAll raises 0x2L instead. executeBindings takes and clears the flags
 * under the lock. If either flag was set, it writes item.key and item.value into the views, or
 * null into both when the item is null.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_etc_details_text: the item's key and value are bound to the two
 * text views tagged binding_1 and binding_2.
 */
public class AdvItemEtcDetailsTextBindingImpl extends AdvItemEtcDetailsTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdvItemEtcDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, so sViewsWithIds stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvItemEtcDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are cast to TextView, and the layout must declare them as text views or
        // construction fails.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies inside the 0x3L mask that executeBindings tests, so a full
                // invalidation rewrites both texts even when the item has not changed.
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
        if (BR.item == variableId) {
            // A value of another class throws ClassCastException here; null passes the cast and
            // clears the texts.
            setItem((com.zalvarex.common.bean.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.common.bean.KeyValueBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full rebind: 0x2L | 0x1L gives 0x3L, and both bits lead to the
            // same update.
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
        // Copying and clearing the flags in one synchronized block means a setItem that arrives
        // during the rest of this pass raises a fresh flag and gets its own rebind rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKey = null;
        java.lang.CharSequence itemValue = null;
        // Reading mItem once into a local keeps both texts coming from the same bean even if
        // setItem runs meanwhile.
        com.zalvarex.common.bean.KeyValueBean item = mItem;

        // 0x3L covers the item flag 0x1L and the full-rebind flag 0x2L; after only setItem,
        // dirtyFlags is 0x1L, and 0x1L & 0x3L = 0x1L, which is nonzero, so the texts are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both texts are cleared.
                if (item != null) {
                    // read item.key
                    itemKey = item.key;
                    // read item.value
                    itemValue = item.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a text equal to the one already shown. Because
            // itemValue is a CharSequence, styled text keeps its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
