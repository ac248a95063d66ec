/*
 * Gives typed access to two views of the service_activity_invoice_record_list layout: a
 * RecyclerView and the SmartRefreshLayout around it. It also provides static factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads end in ViewDataBinding.bind. When the caller gives no component, both use the default
 * binding component. A subclass sets the two final fields once in its constructor, so later reads
 * always return the same views.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_invoice_record_list.
 */
public abstract class ServiceActivityInvoiceRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Takes the list and refresh layout a subclass has already located; _localFieldCount goes to the
   * base for its observer bookkeeping.
   */
  protected ServiceActivityInvoiceRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout params and the caller must add
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component; the overloads without one pass the default.
    return ViewDataBinding.<ServiceActivityInvoiceRecordListBinding>inflateInternal(inflater, R.layout.service_activity_invoice_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceRecordListBinding>inflateInternal(inflater, R.layout.service_activity_invoice_record_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ServiceActivityInvoiceRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityInvoiceRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the looked-up binding to be of this class, which holds for views inflated
    // from service_activity_invoice_record_list.
    return (ServiceActivityInvoiceRecordListBinding)bind(component, view, R.layout.service_activity_invoice_record_list);
  }
}
