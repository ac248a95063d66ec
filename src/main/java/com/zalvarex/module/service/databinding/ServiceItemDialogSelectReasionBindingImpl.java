/*
 * Binds a CancelReasonBean and a position to a reason row. The item's value becomes tvReason's
 * text, its isSelect flag picks a checked or unchecked icon for the ImageView, and position 0
 * hides the plain View in slot 1. setItem and setPosition store the value, set bit 0x1 or 0x2,
 * notify observers and request a rebind. executeBindings snapshots and clears the flags under the
 * lock, then updates only the views whose bits are set. invalidateAll sets bit 0x4, which both
 * masks include, so a full pass touches every view.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_dialog_select_reasion: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemDialogSelectReasionBindingImpl extends ServiceItemDialogSelectReasionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the id table is null; the four views come from their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ServiceItemDialogSelectReasionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the plain View at 1, tvReason at 2 and the ImageView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemDialogSelectReasionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvReason, slot 2, goes to the base class; the other slots stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // The queued pass writes text, icon and visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because it appears in both the 0x5 and 0x6
                // masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setPosition(2) this is true until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id decides which setter runs; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.service.bean.CancelReasonBean) variable);
        }
        else if (BR.position == variableId) {
            // safeUnbox turns a null Integer into 0, which hides the slot-1 view.
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.service.bean.CancelReasonBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending position bit, so both changes apply in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property hear of the change before the pass is scheduled.
        notifyPropertyChanged(BR.item);
        // Schedules a pass instead of updating the views now.
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of the slot-1 view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Item and position are plain variables, not observed objects, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every view in this pass uses the same value.
        com.zalvarex.module.service.bean.CancelReasonBean item = mItem;
        int position = mPosition;

        java.lang.String itemValue = null;
        boolean itemIsSelect = false;
        android.graphics.drawable.Drawable itemIsSelectMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse = null;
        boolean positionInt0 = false;
        int positionInt0ViewGONEViewVISIBLE = 0;

        // Mask 0x5 means the item changed or a full rebind was asked for. A null item leaves
        // itemValue null and itemIsSelect false, so tvReason gets null text and icon_check_false
        // is shown.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.value
                    itemValue = item.value;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                }
                // read item.isSelect ? @drawable/icon_check_true : @drawable/icon_check_false
                itemIsSelectMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse = ((itemIsSelect) ? (getDrawableFromResource(mboundView3, R.drawable.icon_check_true)) : (getDrawableFromResource(mboundView3, R.drawable.icon_check_false)));
        }
        // Mask 0x6 means the position changed or a full rebind was asked for; for example,
        // position 0 gives GONE and position 3 gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read position == 0 ? View.GONE : View.VISIBLE
                positionInt0 = (position) == (0);
                positionInt0ViewGONEViewVISIBLE = ((positionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after every value is computed, each under the same mask as the
        // value it shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(positionInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Icon and text change together because both come from the item, so a position-only
            // change leaves them as they were.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemIsSelectMboundView3AndroidDrawableIconCheckTrueMboundView3AndroidDrawableIconCheckFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
