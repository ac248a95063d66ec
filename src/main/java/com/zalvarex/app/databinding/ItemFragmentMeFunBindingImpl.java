/*
 * Draws one function-grid entry from a FunctionBean: an icon, a name and a count. setData stores
 * the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll, which the constructor
 * calls last, sets bit 0x2. executeBindings takes and clears the flags under the instance lock and
 * derives the count text and its visibility from dotNum. It then pushes the image, name, text and
 * visibility to the three child views.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;

public class ItemFragmentMeFunBindingImpl extends ItemFragmentMeFunBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings yields four views in order: the root LinearLayout, the ImageView, the TextView
     * for the name and the TextView for the count.
     */
    public ItemFragmentMeFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentMeFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // With each mapped view's tag cleared above, setRootTag records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending 0x1 is dropped. Because
                // 0x2 alone still passes the 0x3 mask, a full rebind happens anyway.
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
        // Only BR.data is accepted and any other id returns false; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zalvarex.common.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalvarex.common.bean.FunctionBean Data) {
        this.mData = Data;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that a setData arriving during this pass sets 0x1
            // again and leads to another rebind.
            mDirtyFlags = 0;
        }
        int dataImage = 0;
        java.lang.String dataName = null;
        int dataDotNum = 0;
        int dataDotNumInt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfDataDotNum = null;
        com.zalvarex.common.bean.FunctionBean data = mData;

        // The count values are computed outside the null check. For example, dotNum 150 gives text
        // "99" and VISIBLE, and dotNum 5 gives "5" and VISIBLE. dotNum 0, or a null bean, gives
        // "0" and GONE, and any negative value is also GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.image;
                    // read data.name
                    dataName = data.name;
                    // read data.dotNum
                    dataDotNum = data.dotNum;
                }

                // read data.dotNum > 0 ? View.VISIBLE : View.GONE
                dataDotNumInt0ViewVISIBLEViewGONE = ((dataDotNum) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read String.valueOf(data.dotNum > 99 ? 99 : data.dotNum)
                stringValueOfDataDotNum = java.lang.String.valueOf(((dataDotNum) > (99)) ? (99) : (dataDotNum));
        }
        // setText runs before setVisibility, and both are applied on every pass the mask lets
        // through, including when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.base.library.util.ImageViewAttrAdapter.loadImage(this.mboundView1, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataDotNum);
            this.mboundView3.setVisibility(dataDotNumInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
