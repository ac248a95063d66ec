/*
 * Binds the service_activity_invoice_apply_success layout and offers static ways to create the
 * binding. It declares no view fields, only the root the base holds. Each factory passes this
 * layout's id and the default binding component directly to ViewDataBinding, so callers cannot
 * supply their own component.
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
 * Binding for service_activity_invoice_apply_success. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceActivityInvoiceApplySuccessBinding extends ViewDataBinding {
  /**
   * With no view fields to set, all arguments go straight to the base.
   */
  protected ServiceActivityInvoiceApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceActivityInvoiceApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_invoice_apply_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityInvoiceApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_invoice_apply_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceActivityInvoiceApplySuccessBinding bind(@NonNull View view) {
    // Adopts a view already inflated from this layout instead of inflating a new one; the cast
    // expects the lookup to return this layout's binding type.
    return (ServiceActivityInvoiceApplySuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_activity_invoice_apply_success);
  }
}
