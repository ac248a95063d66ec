/*
 * Binds a KuaiDianSite to a charging site row through dirty bits. setData or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock, then copies stationName, address and distance into tvName, tvAddress and tvDistance. The
 * remaining seven looked-up views are exposed through the base class and never written here.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_fragment_kuaidian: name, address and distance of the
 * charging site; KuaiDianItem sets the prices, free counts and tags.
 */
public class CarlifeItemFragmentKuaidianBindingImpl extends CarlifeItemFragmentKuaidianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 10. These numbers are the indices the private
        // constructor casts, so adding a view means changing both places and the slot count.
        sViewsWithIds.put(R.id.tvAddress, 1);
        sViewsWithIds.put(R.id.tvDistance, 2);
        sViewsWithIds.put(R.id.tvFast, 3);
        sViewsWithIds.put(R.id.tvLowerPrice, 4);
        sViewsWithIds.put(R.id.tvLowerPriceTime, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvServiceText, 8);
        sViewsWithIds.put(R.id.tvSlow, 9);
        sViewsWithIds.put(R.id.viewLowerPrice, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarlifeItemFragmentKuaidianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarlifeItemFragmentKuaidianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the rows are refreshed even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. That is enough because executeBindings tests the mask
                // 0x3.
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
        // Returns true only for the data id. Another id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.zalvarex.carlife.bean.KuaiDianSite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.carlife.bean.KuaiDianSite Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after setData the flags hold 0x1, and 0x1 & 0x3 is nonzero, so all three
            // texts are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting inside the same locked block as the read keeps a bit set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.carlife.bean.KuaiDianSite data = mData;
        java.lang.String text0 = null;
        java.lang.String text1 = null;
        java.lang.String text2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three strings stay null, so name, address and distance are
                // cleared. The seven other views keep whatever was set on them elsewhere.
                if (data != null) {
                    // read data.stationName
                    text0 = data.stationName;
                    // read data.address
                    text1 = data.address;
                    // read data.distance
                    text2 = data.distance;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass writes all three texts together, even when only one field of the site
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, text2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
