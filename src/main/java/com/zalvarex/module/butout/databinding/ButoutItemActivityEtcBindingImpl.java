/*
 * Fills one list row from an EtcOrder. The constructor takes the root LinearLayout and eight
 * TextViews out of the inflated tree and marks the binding dirty. setItem stores the order and
 * sets a dirty bit. When the framework later runs executeBindings after requestRebind, it copies
 * the plate number, colour, status text, ETC number and OBU number into five of those TextViews.
 * The only shared state is the long mDirtyFlags, guarded by synchronizing on this. Setters OR bits
 * into it, and executeBindings reads and clears it in one step.
 */
package com.zalvarex.module.butout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.butout.BR;
import com.zalvarex.module.butout.R;

/**
 * Binding implementation for butout_item_activity_etc: every view the binding names is found by its id
 * (an included layout by its include); the item's plate, colour, status, ETC and OBU numbers are bound.
 */
public class ButoutItemActivityEtcBindingImpl extends ButoutItemActivityEtcBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root.
        // Slots 1 to 8 must match the cast order in the private constructor, so reordering one
        // side without the other swaps views or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.btnDetails, 2);
        sViewsWithIds.put(R.id.btnUpgradeMonthlyFee, 3);
        sViewsWithIds.put(R.id.tvEtcNo, 4);
        sViewsWithIds.put(R.id.tvLicensePlate, 5);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 6);
        sViewsWithIds.put(R.id.tvObuNo, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ButoutItemActivityEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus eight views with ids. It must be at least the highest slot plus
        // one, or bindings[8] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ButoutItemActivityEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings never
        // touches an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh rather than an item change. executeBindings
                // tests the mask 0x3, so either bit rewrites all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller learns the variable
        // is not part of this layout. An object of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.butout.bean.EtcOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null order is allowed: executeBindings then writes null into all five TextViews. The OR
     * keeps a pending 0x2 from invalidateAll instead of overwriting it.
     */
    public void setItem(@Nullable com.zalvarex.module.butout.bean.EtcOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so several setItem calls before the next frame collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setItem that arrives while binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlateNumber = null;
        java.lang.String itemColor = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String itemEtcNo = null;
        java.lang.String itemObuNo = null;
        // Reads mItem once, so all five values come from the same order even if setItem runs
        // meanwhile.
        com.zalvarex.module.butout.bean.EtcOrder item = mItem;

        // After setItem the flags are 0x1, after invalidateAll 0x2, after both 0x3. 0x1 & 0x3 = 1,
        // 0x2 & 0x3 = 2 and 0x3 & 0x3 = 3, so each case is non-zero and the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null, so the views are set to null text
                // rather than keeping values from an earlier order.
                if (item != null) {
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.color
                    itemColor = item.color;
                    // read item.statusDesc
                    itemStatusDesc = item.statusDesc;
                    // read item.etcNo
                    itemEtcNo = item.etcNo;
                    // read item.obuNo
                    itemObuNo = item.obuNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, itemPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEtcNo, itemEtcNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, itemObuNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
