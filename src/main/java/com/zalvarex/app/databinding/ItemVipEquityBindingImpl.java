/*
 * Fills the item_vip_equity views from a VipEquityBean: the logo gets picture, tvDesc gets
 * description and tvEquityName gets name. Construction maps the inflated hierarchy into a slot
 * array, hands the typed views to the parent constructor and marks everything dirty. setData and
 * invalidateAll only record bits in mDirtyFlags and request a rebind. The views are written later
 * in executeBindings, which copies and clears the flags under the object lock before it reads
 * mData.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

public class ItemVipEquityBindingImpl extends ItemVipEquityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llEquity has no binding expression, so it is found by its id and placed in slot 4, after
        // the root and the three views that carry expressions.
        sViewsWithIds.put(R.id.llEquity, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ItemVipEquityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root card, the logo, tvEquityName, tvDesc and llEquity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipEquityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tags are free for other code.
        this.ivEquityLogo.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEquityName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits; 0x2 on its own still
                // passes the 0x3 test in executeBindings.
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
            setData((com.zalvarex.app.bean.VipEquityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1, notifies observers of the data property and schedules a
     * rebind; the views change only when executeBindings runs.
     */
    public void setData(@Nullable com.zalvarex.app.bean.VipEquityBean Data) {
        this.mData = Data;
        // Locked because executeBindings reads and resets the same field under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPicture = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        com.zalvarex.app.bean.VipEquityBean data = mData;

        // Either bit causes a full rebind. A null data leaves all three strings null, so both
        // texts are cleared and null is passed to loadImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.picture
                    dataPicture = data.picture;
                    // read data.description
                    dataDescription = data.description;
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivEquityLogo, dataPicture);
            this.tvDesc.setText(dataDescription);
            // Unlike tvDesc, the name goes through TextViewBindingAdapter, which skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquityName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
