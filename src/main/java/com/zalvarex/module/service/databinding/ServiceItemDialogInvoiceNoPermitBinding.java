/*
 * Gives typed inflate and bind factories for the invoice-not-permitted dialog item layout, each
 * with the default component. The binding declares no views or variables, so a caller gets the
 * root view and nothing to set.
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
 * Binding for service_item_dialog_invoice_no_permit. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemDialogInvoiceNoPermitBinding extends ViewDataBinding {
  /**
   * The subclass passes a field count of 0, so nothing is observed.
   */
  protected ServiceItemDialogInvoiceNoPermitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceItemDialogInvoiceNoPermitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the new view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_dialog_invoice_no_permit, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemDialogInvoiceNoPermitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_dialog_invoice_no_permit, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceItemDialogInvoiceNoPermitBinding bind(@NonNull View view) {
    // Succeeds only for views inflated from this layout; other views fail the cast.
    return (ServiceItemDialogInvoiceNoPermitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item_dialog_invoice_no_permit);
  }
}
