/*
 * Renders an Address into three text views: the two unnamed TextViews in slots 1 and 2, and the
 * tvIsDefault field from the parent. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits under
 * the lock and, when either is set, recomputes all three strings and writes them together. A null
 * item leaves all three strings null, so the texts are blanked.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_address_list: every view the binding names is found by its id
 * (an included layout by its include). The item variable fills the contact with the phone, and the
 * region with the details, and tells whether the address is the default one.
 */
public class ItemActivityAddressListBindingImpl extends ItemActivityAddressListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 7 hold the id'd views,
        // while slots 0 to 2 are the root and the two views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectCorner, 3);
        sViewsWithIds.put(R.id.layoutAddrss, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.tvIsDefault, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two text views without ids and the five id'd views, matching
        // the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3 to 7 in its constructor's parameter order, so each cast
        // index must match the slot given to that id in the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding marker from a view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass finds every view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the 0x2 bit; executeBindings tests against 0x3, so
                // this alone forces every text to be rewritten.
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
        // Only the item id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without side effects.
        if (BR.item == variableId) {
            setItem((com.zalvarex.common.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.common.bean.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept; notifyPropertyChanged then informs
            // listeners and requestRebind schedules the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshotting and clearing under the lock means a setItem that arrives during the
            // write sets the bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.common.bean.Address item = mItem;
        java.lang.String itemContactPhone = null;
        java.lang.String itemAddressDetail = null;
        java.lang.String itemIsDefaultText = null;

        // 0x3 covers both the item bit and the invalidate bit. For example, after construction and
        // then setItem the mask is 0x3 and the texts are built; with a clear mask nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // String concatenation writes a null contact, phone, address or detail as the word
                // null. For contact A and phone 100 the first text is A, two spaces, 100. The
                // label test is isDefault equal to 1, so 0 or any other value gives the second
                // label.
                if (item != null) {
                    // read item.contact + "  " + item.phone
                    itemContactPhone = item.contact + "  " + item.phone;
                    // read item.address + item.detail
                    itemAddressDetail = item.address + item.detail;
                    // read item.isDefault == 1
                    itemIsDefaultText = item.isDefault == 1 ? "默认地址" : "设为默认";
                }
        }
        // Same mask as the read step, so texts are written only in a pass that also recomputed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(itemContactPhone);
            this.mboundView2.setText(itemAddressDetail);
            this.tvIsDefault.setText(itemIsDefaultText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
