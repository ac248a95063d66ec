/*
 * Binds one order row. mapBindings finds the root and six views by id, and the parent receives the
 * button and the five text views. setOrder stores an order, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When the order bit or the invalidate
 * bit 0x2 is set, it writes the order's type name, creation time text, plate number, colour
 * description and status description into the five text views.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for item_activity_my_etc: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class ItemActivityMyEtcBindingImpl extends ItemActivityMyEtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6, with slot 0 reserved for the root, which is why mapBindings is
        // given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.tvCardName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvLicensePlate, 4);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityMyEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityMyEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 so the first pass runs before any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.order is accepted and other ids return false; a value of another type passed
        // under that id fails the cast.
        if (BR.order == variableId) {
            setOrder((com.zalvarex.module.st.bean.EtcOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.zalvarex.module.st.bean.EtcOrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 records that the order changed and is merged with any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // Flags are copied and cleared together under the lock so a setOrder during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.st.bean.EtcOrderBean order = mOrder;
        java.lang.String orderTypeName = null;
        java.lang.String orderCreateTimeStr = null;
        java.lang.String orderPlateNumber = null;
        java.lang.String orderColorDesc = null;
        java.lang.String orderStatusDesc = null;

        // Mask 0x3 covers both bits, so either a new order or a full invalidation rewrites all
        // five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order all five locals stay null and are passed to setText as null.
            if (order != null) {
                // The type name comes from a getter, while the other four values are read straight
                // from fields.
                orderTypeName = order.getOrderTypeName();
                orderCreateTimeStr = order.createTimeStr;
                orderPlateNumber = order.plateNumber;
                orderColorDesc = order.colorDesc;
                orderStatusDesc = order.statusDesc;
            }
            this.tvCardName.setText(orderTypeName);
            this.tvDate.setText(orderCreateTimeStr);
            this.tvLicensePlate.setText(orderPlateNumber);
            this.tvLicensePlateColor.setText(orderColorDesc);
            this.tvStatus.setText(orderStatusDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
