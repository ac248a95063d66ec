/*
 * Fills one ETC after-sales order row from an ETCAfterSalesOrderBean. setOrder stores the order,
 * sets flag 0x1 and schedules a rebind. executeBindings then reads the type description, state
 * description, plate number and prompt, formats the plate with
 * TextHandleUtil.licensePlateTextHandle, and writes all four text views. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setter and the pass.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for item_component_etc_after_sales: the order's after-sales type, state,
 * plate and prompt are bound from order (binding_1 to binding_4).
 */
public class ItemComponentEtcAfterSalesBindingImpl extends ItemComponentEtcAfterSalesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both maps null, the four text views reach slots 1 to 4 through their binding tags
        // and not through ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemComponentEtcAfterSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemComponentEtcAfterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full refresh rewrites all four texts from
                // the current order.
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
        // Any other id is refused. A value passed for BR.order that is not an
        // ETCAfterSalesOrderBean throws ClassCastException.
        if (BR.order == variableId) {
            setOrder((com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        // Only schedules executeBindings, so repeated setOrder calls collapse into one pass.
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
            // Snapshot and clear under the lock, so an order set during this pass raises a new
            // flag rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderAfterSaleTypeDesc = null;
        java.lang.String orderOrderStateDesc = null;
        java.lang.String orderPlateNumber = null;
        java.lang.CharSequence orderPlateNumberText = null;
        java.lang.String orderPrompt = null;
        com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean order = mOrder;

        // setOrder (0x1) and invalidateAll (0x2) both fall inside 0x3, so either one recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the four strings stay null, and the two plain texts are
                // cleared. The plate helper is still called, with null.
                if (order != null) {
                    // read order.afterSaleTypeDesc
                    orderAfterSaleTypeDesc = order.getAfterSaleTypeDesc();
                    // read order.orderStateDesc
                    orderOrderStateDesc = order.orderStateDesc;
                    // read order.plateNumber
                    orderPlateNumber = order.plateNumber;
                    // read order.prompt
                    orderPrompt = order.prompt;
                }

                // read TextHandleUtil.licensePlateTextHandle(order.plateNumber)
                orderPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(orderPlateNumber);
        }
        // The plate view receives the helper's CharSequence, not the raw plateNumber.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderAfterSaleTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderOrderStateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderPrompt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
