/*
 * Wraps the cannot-invoice item layout in a typed binding with two inflate factories and one bind
 * factory, all using the default component. The binding carries no views or variables of its own,
 * so its behaviour comes entirely from the base class and the implementation subclass.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_cannot_invoice. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemCannotInvoiceBinding extends ViewDataBinding {
  /**
   * The subclass passes a field count of 0, so nothing is observed.
   */
  protected ServiceItemCannotInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceItemCannotInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_cannot_invoice, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemCannotInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent and no layout parameters from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_cannot_invoice, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceItemCannotInvoiceBinding bind(@NonNull View view) {
    // Valid only for a view inflated from this layout, otherwise the cast fails.
    return (ServiceItemCannotInvoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item_cannot_invoice);
  }
}
