/*
 * Gives typed access to the four views of the service_activity_invoice_list layout: a next button,
 * a RecyclerView, a total label and a SmartRefreshLayout. It also provides static factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads end in ViewDataBinding.bind. When no component is given, both use the default binding
 * component. A subclass sets each final field once in its constructor, so callers always reach the
 * same view objects through this binding.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_invoice_list.
 */
public abstract class ServiceActivityInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Takes views a subclass has already found in the inflated tree; _localFieldCount tells the base
   * how many observable fields to watch.
   */
  protected ServiceActivityInvoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, RecyclerView rvData, TextView tvTotal, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvData = rvData;
    this.tvTotal = tvTotal;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params and the caller must
    // attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller supply a binding component; the overloads without one pass the default.
    return ViewDataBinding.<ServiceActivityInvoiceListBinding>inflateInternal(inflater, R.layout.service_activity_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceListBinding>inflateInternal(inflater, R.layout.service_activity_invoice_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new tree.
   */
  public static ServiceActivityInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityInvoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the looked-up binding to be of this class, which holds for views inflated
    // from service_activity_invoice_list.
    return (ServiceActivityInvoiceListBinding)bind(component, view, R.layout.service_activity_invoice_list);
  }
}
