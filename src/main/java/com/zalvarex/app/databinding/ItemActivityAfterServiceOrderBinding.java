/*
 * Declares the item_activity_after_service_order binding, which exposes no view fields and holds
 * an AfterSalesOrdersInfo in mOrder for the concrete subclass to render. The plain inflate and
 * bind overloads supply the default component and forward to deprecated ones taking an explicit
 * component. Those pass it to ViewDataBinding along with this layout's id.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.AfterSalesOrdersInfo;

/**
 * Binding for one after-sales order.
 */
public abstract class ItemActivityAfterServiceOrderBinding extends ViewDataBinding {
  @Bindable
  protected AfterSalesOrdersInfo mOrder;

  /**
   * The layout names no views by id, so only the root and the field count are passed up.
   */
  protected ItemActivityAfterServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the order, sets its dirty bit and schedules a rebind.
   */
  public abstract void setOrder(@Nullable AfterSalesOrdersInfo order);

  @Nullable
  public AfterSalesOrdersInfo getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemActivityAfterServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component, null included, goes to ViewDataBinding unchanged.
    return ViewDataBinding.<ItemActivityAfterServiceOrderBinding>inflateInternal(inflater, R.layout.item_activity_after_service_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityAfterServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root wait until a container adds it.
    return ViewDataBinding.<ItemActivityAfterServiceOrderBinding>inflateInternal(inflater, R.layout.item_activity_after_service_order, null, false, component);
  }

  public static ItemActivityAfterServiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAfterServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from this layout, whose id selects the binding class the cast
    // expects.
    return (ItemActivityAfterServiceOrderBinding)bind(component, view, R.layout.item_activity_after_service_order);
  }
}
