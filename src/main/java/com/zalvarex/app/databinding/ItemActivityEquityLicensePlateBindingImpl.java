/*
 * Maps the license plate layout into seven slots and keeps dirty flags for the CarEquityBean item.
 * setItem stores the bean in mItem, raises bit 0x1, notifies listeners and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings clears the flags and writes nothing to any
 * view, so the views are reached only through the public fields handed to the parent.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_equity_license_plate: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ItemActivityEquityLicensePlateBindingImpl extends ItemActivityEquityLicensePlateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the root is not in
        // this map and takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMarker, 1);
        sViewsWithIds.put(R.id.rlCarInfo, 2);
        sViewsWithIds.put(R.id.rvEquity, 3);
        sViewsWithIds.put(R.id.tvEquityNum, 4);
        sViewsWithIds.put(R.id.tvLicensePlate, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivityEquityLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityEquityLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are cast to the types of the parent's fields and passed in the same order
        // the ids were put into the map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is found through its tag rather than an id, so that tag is cleared once the
        // root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 so that a first pass is scheduled.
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
        // item is the only variable accepted; any other id returns false.
        if (BR.item == variableId) {
            // A value that is not a CarEquityBean throws a ClassCastException at this cast.
            setItem((com.zalvarex.app.bean.CarEquityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.app.bean.CarEquityBean Item) {
        // The bean is stored first, so any pass triggered by the bit sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the observers of the item property, then requests a rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the constructor registered zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits; hasPendingBindings then returns false until the next setItem or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
