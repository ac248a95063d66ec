/*
 * Binding for one order-entry item that shows a FunctionBean. setData stores the bean and marks it
 * dirty; executeBindings copies its name into tvText and passes its image int to
 * ImageViewAttrAdapter for ivImage. ivTips and tvNum are mapped and passed to the base class but
 * never written here. Two dirty bits drive the pass: 0x1 for a new data value and 0x2 for a full
 * rebind.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_activity_thrid_order: icon and name of one order entry.
 */
public class CarlifeItemActivityThridOrderBindingImpl extends CarlifeItemActivityThridOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 here match the bindings indexes cast in the constructor.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivTips, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.tvText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarlifeItemActivityThridOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarlifeItemActivityThridOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing any pending data bit; the pass
                // still reads mData, because its mask covers both bits.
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
        if (BR.data == variableId) {
            // The cast throws ClassCastException if something other than a FunctionBean is passed
            // for BR.data.
            setData((com.zalvarex.common.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.common.bean.FunctionBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in so that a queued full rebind is kept. For example, the flags are
            // 0x2 after construction, and setData makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and cleared under the lock, so a setData that races with this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.common.bean.FunctionBean data = mData;
        java.lang.String text0 = null;
        int dataImage = 0;

        // Either bit triggers the read: with flags 0x3, 0x3 & 0x3 is nonzero. A null data leaves
        // text0 null and dataImage 0, and those defaults are still written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    text0 = data.name;
                    // read data.image
                    dataImage = data.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text0);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivImage, dataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
