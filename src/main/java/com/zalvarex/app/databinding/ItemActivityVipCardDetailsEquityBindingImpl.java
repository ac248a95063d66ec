/*
 * Implements the equity-row binding. The constructor maps five views once, and a two-bit dirty
 * mask then drives copying of picture, name and description from a VipEquityBean into an image
 * view and two id-less text views. setData and invalidateAll set mask bits under the object lock
 * and request a rebind. executeBindings snapshots and clears the mask in one locked step, then
 * loads the image URL through ImageViewAttrAdapter and sets both texts. tvApply is only located by
 * id and is never written here.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_vip_card_details_equity: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemActivityVipCardDetailsEquityBindingImpl extends ItemActivityVipCardDetailsEquityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvApply maps to index 1. Index 0 is the root, index 2 is the image, and indexes 3 and 4
        // are the text views without ids.
        sViewsWithIds.put(R.id.tvApply, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemActivityVipCardDetailsEquityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, tvApply, the image view and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityVipCardDetailsEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags mapBindings relied on, now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the image and texts reflect the current mData, even when it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough on its own: 0x2 & 0x3 = 0x2, so executeBindings reruns every
                // update.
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
        // Returns true only for BR.data. A value that is not a VipEquityBean throws at the cast.
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipEquityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.app.bean.VipEquityBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an earlier bit: with 0x2 pending, the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setData during the updates sets a new bit and
        // gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPicture = null;
        java.lang.String dataName = null;
        java.lang.String dataDescription = null;
        com.zalvarex.app.bean.VipEquityBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three values null, and each is still passed to its view
                // below.
                if (data != null) {
                    // read data.picture
                    dataPicture = data.picture;
                    // read data.name
                    dataName = data.name;
                    // read data.description
                    dataDescription = data.description;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives dataPicture even when it is null; what then appears in mboundView2 depends
            // on loadImageUrl.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.mboundView2, dataPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
