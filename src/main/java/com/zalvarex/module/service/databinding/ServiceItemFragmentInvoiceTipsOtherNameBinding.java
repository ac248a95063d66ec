/*
 * Declares the binding type for the service_item_fragment_invoice_tips_other_name layout. It holds
 * the tvName text view and the bindable name string, and offers static factories. Each inflate or
 * bind overload without a component supplies DataBindingUtil.getDefaultComponent() and delegates
 * to the deprecated overload that takes one. That overload inflates through inflateInternal, or
 * binds an existing view, keyed by the same layout id. Subclasses implement setName, which the
 * implementation below uses to store the value in mName.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_fragment_invoice_tips_other_name.
 */
public abstract class ServiceItemFragmentInvoiceTipsOtherNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  protected ServiceItemFragmentInvoiceTipsOtherNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ServiceItemFragmentInvoiceTipsOtherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemFragmentInvoiceTipsOtherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With root null, the layout's root
    // element gets no parent layout params.
    return ViewDataBinding.<ServiceItemFragmentInvoiceTipsOtherNameBinding>inflateInternal(inflater, R.layout.service_item_fragment_invoice_tips_other_name, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemFragmentInvoiceTipsOtherNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemFragmentInvoiceTipsOtherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemFragmentInvoiceTipsOtherNameBinding>inflateInternal(inflater, R.layout.service_item_fragment_invoice_tips_other_name, null, false, component);
  }

  public static ServiceItemFragmentInvoiceTipsOtherNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemFragmentInvoiceTipsOtherNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemFragmentInvoiceTipsOtherNameBinding)bind(component, view, R.layout.service_item_fragment_invoice_tips_other_name);
  }
}
