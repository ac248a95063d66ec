/*
 * Binds an AfterOrderBean to the service_item_activity_after_sales_order layout and exposes its
 * two RecyclerViews. The item is held in mItem and changed only through setItem, which a subclass
 * must provide; getItem returns whatever was last set. Overloads without a component fetch
 * DataBindingUtil's default component and forward, so every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.AfterOrderBean;

/**
 * Binding for service_item_activity_after_sales_order.
 */
public abstract class ServiceItemActivityAfterSalesOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvData;

  @Bindable
  protected AfterOrderBean mItem;

  protected ServiceItemActivityAfterSalesOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBtn, RecyclerView rvData) {
    // The two lists come from the implementation's bindings array. The field count goes to
    // ViewDataBinding, and the implementation passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBtn = rvBtn;
    this.rvData = rvData;
  }

  /**
   * Implementations store the item and schedule the views to refresh from it. A null item is
   * accepted.
   */
  public abstract void setItem(@Nullable AfterOrderBean item);

  @Nullable
  public AfterOrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    // Otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<ServiceItemActivityAfterSalesOrderBinding>inflateInternal(inflater, R.layout.service_item_activity_after_sales_order, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityAfterSalesOrderBinding>inflateInternal(inflater, R.layout.service_item_activity_after_sales_order, null, false, component);
  }

  public static ServiceItemActivityAfterSalesOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityAfterSalesOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper build this layout's binding around the view, which is
    // then cast to this type.
    return (ServiceItemActivityAfterSalesOrderBinding)bind(component, view, R.layout.service_item_activity_after_sales_order);
  }
}
