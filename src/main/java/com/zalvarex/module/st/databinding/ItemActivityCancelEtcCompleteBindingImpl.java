/*
 * Concrete binding for the cancel-complete item row. It keeps the root RelativeLayout and two
 * TextViews, and copies an AccessData item's name, color and data into them. setItem and
 * invalidateAll raise bits in mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits under the object lock and, if either bit is set, reads the item and writes the
 * views. The lock guards only the flag word, so the snapshot and reset are atomic while the view
 * writes run outside it.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.BR;

public class ItemActivityCancelEtcCompleteBindingImpl extends ItemActivityCancelEtcCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemActivityCancelEtcCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. With no id map, slots 0 to 2 are the root and the
        // two TextViews, which are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityCancelEtcCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // the tag free for other uses.
        this.mboundView0.setTag(null);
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
                // Bit 0x2 means rebind everything. It replaces any pending bits instead of OR-ing
                // them, which changes nothing because executeBindings tests both bits together.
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
        // BR.item is the id used for item, the same value passed to notifyPropertyChanged in setItem.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.st.activity.etc_cancellation.CancelETCCompleteActivity.AccessData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.module.st.activity.etc_cancellation.CancelETCCompleteActivity.AccessData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and OR keeps a pending 0x2, so invalidateAll
            // followed by setItem leaves the flags at 0x3.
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
        java.lang.String itemName = null;
        com.zalvarex.module.st.activity.etc_cancellation.CancelETCCompleteActivity.AccessData item = mItem;
        int itemColor = 0;
        java.lang.String itemData = null;

        // The 0x3 mask covers both bits, so either setItem or invalidateAll refreshes all three
        // view properties; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(item != null) {
                        // read item.name
                        itemName = item.name;
                        // read item.color
                        itemColor = item.color;
                        // read item.data
                        itemData = item.data;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // A null item leaves itemColor at 0, which setTextColor applies as a fully transparent
            // color, and both texts are then set to null.
            this.mboundView2.setTextColor(itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
