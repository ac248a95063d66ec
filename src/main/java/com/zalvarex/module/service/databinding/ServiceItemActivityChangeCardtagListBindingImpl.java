/*
 * Binds a ChangeCardtagBean to one list row. Construction maps the tree into ten slots. Slots 1 to
 * 4 are the tagged text views, which are filled from the bean, and slots 5 to 9 are the buttons
 * found by id. setItem sets dirty bit 0 and invalidateAll sets bit 1, and either one makes
 * executeBindings copy plateNumber, color, the status text and colour, and etcType into the views.
 * The bean is read afresh on every pass and never observed, so its later changes appear only after
 * another setItem or invalidateAll.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_change_cardtag_list: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivityChangeCardtagListBindingImpl extends ServiceItemActivityChangeCardtagListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the buttons are located by id, in slots 5 to 9; slots 1 to 4 come from binding_N
        // tags on the text views.
        sViewsWithIds.put(R.id.btnActivation, 5);
        sViewsWithIds.put(R.id.btnCancelChange, 6);
        sViewsWithIds.put(R.id.btnChangeCardtag, 7);
        sViewsWithIds.put(R.id.btnMail, 8);
        sViewsWithIds.put(R.id.btnStatus, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ServiceItemActivityChangeCardtagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 to 4 for the tagged text views and 5 to 9 for the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivityChangeCardtagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvLicensePlate; the five buttons come from slots 5 to 9 in the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 to 4 stay private to this class because only executeBindings writes them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding_1 tag now that the view is held in a field, as was done for slots 0
        // and 2 to 4.
        this.tvLicensePlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces one pass over all five view writes even when no bean has been set.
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
        if (BR.item == variableId) {
            // A value of any other type under BR.item throws ClassCastException at the cast.
            setItem((com.zalvarex.module.service.bean.ChangeCardtagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.module.service.bean.ChangeCardtagBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Keeps an already pending bit 1, so the next pass still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not registered as an observable field, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Any setItem after this block sets bit 0 again and schedules another pass, so no bean
            // update is missed.
            mDirtyFlags = 0;
        }
        com.zalvarex.module.service.bean.ChangeCardtagBean item = mItem;

        // The defaults below are what the views receive when item is null.
        java.lang.String itemPlateNumber = null;
        java.lang.String itemColor = null;
        java.lang.String itemStatusText = null;
        int itemStatusTextColor = 0;
        java.lang.String itemEtcType = null;

        // Example: a bean whose plateNumber is "A1" and whose getStatusTextColor() returns some
        // colour c makes tvLicensePlate show "A1" and mboundView3 use c.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.color
                    itemColor = item.color;
                    // read item.getStatusText()
                    itemStatusText = item.getStatusText();
                    // read item.getStatusTextColor()
                    itemStatusTextColor = item.getStatusTextColor();
                    // read item.etcType
                    itemEtcType = item.etcType;
                }
        }
        // The same mask is tested twice, so the reads above and the writes here always happen
        // together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, itemPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStatusText);
            // For a null bean this passes 0, the fully transparent ARGB colour, so the cleared
            // status text also becomes invisible.
            this.mboundView3.setTextColor(itemStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEtcType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
