/*
 * Shows one RightResponse as a row: its name and description as text, plus a check icon chosen by
 * its check flag. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the item's fields and
 * pushes them to tvName, the second TextView and the ImageView. Bit 0x1 marks a new item and 0x2 a
 * full rebind; either one triggers the update.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_keep_etc: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivityKeepEtcBindingImpl extends ServiceItemActivityKeepEtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views come from their binding tags, tvName included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ServiceItemActivityKeepEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root in 0, tvName in 1, the description text in 2 and the check image in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivityKeepEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // tvName's tag is cleared like those of the private views, since the parent stored it from
        // slot 1.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces any pending 0x1, but the 0x3 mask used
                // in executeBindings still covers it.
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
        // Only the item id is accepted; a value of another type would fail the cast.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.service.bean.CancelRightConfigDetail.RightResponse) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.service.bean.CancelRightConfigDetail.RightResponse Item) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed; the views follow on the rebind requested
        // next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setItem arriving during the
        // pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        com.zalvarex.module.service.bean.CancelRightConfigDetail.RightResponse item = mItem;

        // These defaults apply when item is null: the texts become null and the icon falls back to
        // icon_check_false.
        java.lang.String itemName = null;
        java.lang.String itemDescriptionStr = null;
        boolean itemCheck = false;
        android.graphics.drawable.Drawable itemCheckMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse = null;

        // 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the fields
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item skips the reads and keeps the defaults. The icon is still chosen
                // afterwards, using itemCheck false.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.descriptionStr
                    itemDescriptionStr = item.descriptionStr;
                    // read item.check
                    itemCheck = item.check;
                }
                // read item.check ? @drawable/icon_check_true : @drawable/icon_check_false
                itemCheckMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse = ((itemCheck) ? (getDrawableFromResource(mboundView3, R.drawable.icon_check_true)) : (getDrawableFromResource(mboundView3, R.drawable.icon_check_false)));
        }
        // The same test again, this time for writing the values read above into the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each setter receives the value read above, including null for a missing item.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemCheckMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescriptionStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
