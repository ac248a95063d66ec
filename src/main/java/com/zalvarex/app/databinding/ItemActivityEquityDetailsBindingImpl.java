/*
 * Binds one EquityInfo item to a row made of two images and two texts. The public constructor
 * resolves five view slots and passes them to the private one, which clears their binding tags and
 * calls invalidateAll so the first pass draws everything. setItem stores the item, raises bit 0x1
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, reads the item's picture, name, description and address, and pushes them into
 * the views.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;

public class ItemActivityEquityDetailsBindingImpl extends ItemActivityEquityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivityEquityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 4 are the tagged child views; no ids or
        // included layouts are looked up, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityEquityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEquityDescribe.setTag(null);
        this.tvEquityName.setTag(null);
        setRootTag(root);
        // Called last because the pass it schedules writes to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass: executeBindings tests 0x3, so it rebinds even when no
            // item was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the all-ones start value, means a pass is still owed.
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
        // Any id other than BR.item returns false, telling the caller this layout has no such
        // variable; a value for BR.item that is not an EquityInfo throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.app.bean.EquityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.app.bean.EquityInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes, so a change that arrives
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setItem made during
            // this pass queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.app.bean.EquityInfo item = mItem;
        java.lang.String itemRightsAddress = null;
        java.lang.String itemRightsDescription = null;
        java.lang.String itemRightsName = null;
        java.lang.String itemRightsPrcture = null;
        boolean itemRightsAddressJavaLangStringEmpty = false;
        int itemRightsAddressJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the address counts as empty and the
                // more icon is hidden.
                if (item != null) {
                    // read item.rightsAddress
                    itemRightsAddress = item.rightsAddress;
                    // read item.rightsName
                    itemRightsName = item.rightsName;
                    // read item.rightsDescription
                    itemRightsDescription = item.rightsDescription;
                    // read item.rightsPrcture
                    itemRightsPrcture = item.rightsPrcture;
                }


                // read item.rightsAddress.empty
                itemRightsAddressJavaLangStringEmpty = android.text.TextUtils.isEmpty(itemRightsAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRightsAddressJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the empty case computes a value. When the address is non-empty, bit 0x4 is set
        // instead and the visibility keeps its default 0, which equals View.VISIBLE. Example:
        // address "x" sets 0x4 and the icon shows; address "" sets 0x8 and it becomes GONE.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.rightsAddress.empty ? View.GONE : View.VISIBLE
                itemRightsAddressJavaLangStringEmptyViewGONEViewVISIBLE = (itemRightsAddressJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // All four views are rewritten whenever the item changed or a full pass was forced.
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivIcon, itemRightsPrcture);
            this.ivMore.setVisibility(itemRightsAddressJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquityDescribe, itemRightsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquityName, itemRightsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.rightsAddress.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.rightsAddress.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
