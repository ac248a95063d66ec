/*
 * Declares the binding for an invoice record row and exposes four TextViews for amount, header,
 * status and time, which the binding itself never fills. The static inflate and bind methods
 * return the concrete binding for service_item_activity_invoice_record. The overloads without a
 * component forward to the deprecated overloads with DataBindingUtil's default component.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_invoice_record.
 */
public abstract class ServiceItemActivityInvoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The views come in already located and cast, in the order amount, header, status, time, and are
   * only stored here.
   */
  protected ServiceItemActivityInvoiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvHeader, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvHeader = tvHeader;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ServiceItemActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the row to root; false only takes layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityInvoiceRecordBinding>inflateInternal(inflater, R.layout.service_item_activity_invoice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the row's root element are not applied.
    return ViewDataBinding.<ServiceItemActivityInvoiceRecordBinding>inflateInternal(inflater, R.layout.service_item_activity_invoice_record, null, false, component);
  }

  public static ServiceItemActivityInvoiceRecordBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityInvoiceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the layout id selects the binding class
    // to create.
    return (ServiceItemActivityInvoiceRecordBinding)bind(component, view, R.layout.service_item_activity_invoice_record);
  }
}
