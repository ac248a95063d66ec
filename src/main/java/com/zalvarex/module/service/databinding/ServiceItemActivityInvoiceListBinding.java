/*
 * Declares the binding for an invoice list row and exposes its selection CheckBox and three
 * TextViews for amount, name and time; the binding writes nothing into them itself. The static
 * inflate and bind methods create the concrete binding for service_item_activity_invoice_list. The
 * overloads without a component delegate to the deprecated overloads with DataBindingUtil's
 * default component.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_invoice_list.
 */
public abstract class ServiceItemActivityInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view arrives already found and cast by the implementation's constructor, which passes
   * slots 1 to 4 in this order.
   */
  protected ServiceItemActivityInvoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, TextView tvAmount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ServiceItemActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. true attaches the row to
    // root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityInvoiceListBinding>inflateInternal(inflater, R.layout.service_item_activity_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the row's root element are not applied.
    return ViewDataBinding.<ServiceItemActivityInvoiceListBinding>inflateInternal(inflater, R.layout.service_item_activity_invoice_list, null, false, component);
  }

  public static ServiceItemActivityInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityInvoiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the layout id picks the binding class.
    return (ServiceItemActivityInvoiceListBinding)bind(component, view, R.layout.service_item_activity_invoice_list);
  }
}
