/*
 * Base class for the ETC after-sales order row binding. It exposes no view fields, only the
 * bindable ETCAfterSalesOrderBean, which a subclass writes through setOrder and renders. The
 * static inflate and bind overloads all resolve through ViewDataBinding with the
 * item_component_etc_after_sales layout id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean;

/**
 * Binding for item_component_etc_after_sales.
 */
public abstract class ItemComponentEtcAfterSalesBinding extends ViewDataBinding {

    /**
     * Only setOrder in a subclass writes this field, and it stays null until the first call.
     */
    @Bindable
    protected ETCAfterSalesOrderBean mOrder;

    /**
     * There are no view fields to pass: the subclass keeps its text views private.
     */
    protected ItemComponentEtcAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the order and request a rebind, so the row text follows the last order
     * set.
     */
    public abstract void setOrder(@Nullable ETCAfterSalesOrderBean order);

    @Nullable
    public ETCAfterSalesOrderBean getOrder() {
        // Returns the last order given to setOrder, or null if there was none.
        return mOrder;
    }

    @NonNull
    public static ItemComponentEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComponentEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemComponentEtcAfterSalesBinding>inflateInternal(inflater, R.layout.item_component_etc_after_sales, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComponentEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComponentEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached.
        return ViewDataBinding.<ItemComponentEtcAfterSalesBinding>inflateInternal(inflater, R.layout.item_component_etc_after_sales, null, false, component);
    }

    public static ItemComponentEtcAfterSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComponentEtcAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from item_component_etc_after_sales.
        return (ItemComponentEtcAfterSalesBinding) bind(component, view, R.layout.item_component_etc_after_sales);
    }
}
