/*
 * Binds an AfterOrderBean to the after-sales order row. The root, three text views and two lists
 * are collected into one six-slot array, which the private constructor splits into fields.
 * setItem, directly or through setVariable, stores the item, sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the item's
 * type description, status description and hint into the three text views. A null item writes null
 * to all three.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_after_sales_order: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivityAfterSalesOrderBindingImpl extends ServiceItemActivityAfterSalesOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the lists have ids, in slots 4 and 5. Slots 1 to 3 hold the tagged text views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.rvBtn, 4);
        sViewsWithIds.put(R.id.rvData, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ServiceItemActivityAfterSalesOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, three tagged text views at 1 to 3, and rvBtn and rvData at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivityAfterSalesOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first pass, so the text views are written
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "refresh everything"; bit 0 belongs to the item. Only bit 1 is set
                // here, so a fresh pass runs even if setItem is never called.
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
        // BR.item is the only variable id handled. Any other id leaves the binding unchanged and
        // returns false, so callers can tell the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.service.bean.AfterOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.service.bean.AfterOrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0 instead of assigning, so a pending invalidate-all bit set earlier is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the item property changed, before the rebind is
        // requested.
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
            // Reads and resets the flags in one locked step, so a setItem call racing with this
            // pass sets a bit that schedules the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a local copy of mItem so the same object is read for all three values, even if
        // setItem runs during the pass.
        com.zalvarex.module.service.bean.AfterOrderBean item = mItem;

        java.lang.String itemTypeDesc = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String itemHint = null;

        // The mask 0x3 covers both the item bit and the invalidate-all bit. For example, after
        // setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read. With
        // flags 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getTypeDesc()
                    itemTypeDesc = item.getTypeDesc();
                    // read item.getStatusDesc()
                    itemStatusDesc = item.getStatusDesc();
                    // read item.hint
                    itemHint = item.hint;
                }
        }
        // Uses the same mask as the read, so the text views are written exactly when the values
        // were read. With a null item all three receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
