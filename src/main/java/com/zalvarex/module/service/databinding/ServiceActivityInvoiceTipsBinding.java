/*
 * Gives typed handles to the three views of the invoice tips layout and static factories that
 * produce them. The inflate overloads inflate the layout resource and return the binding, while
 * bind wraps a view already inflated from it. Each non-deprecated overload supplies
 * DataBindingUtil's default component and delegates to a deprecated twin that takes the component
 * explicitly.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_invoice_tips.
 */
public abstract class ServiceActivityInvoiceTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabOther;

  @NonNull
  public final TextView tvTabToll;

  @NonNull
  public final FrameLayout viewFragment;

  /**
   * Only the implementing subclass calls this, passing the views it found in this parameter order.
   * The fields are final, so each view stays fixed for the binding's life.
   */
  protected ServiceActivityInvoiceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabOther, TextView tvTabToll, FrameLayout viewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabOther = tvTabOther;
    this.tvTabToll = tvTabToll;
    this.viewFragment = viewFragment;
  }

  @NonNull
  public static ServiceActivityInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached view. With a root and false, the root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceTipsBinding>inflateInternal(inflater, R.layout.service_activity_invoice_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view has no layout params from a container and the
    // caller must attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceTipsBinding>inflateInternal(inflater, R.layout.service_activity_invoice_tips, null, false, component);
  }

  public static ServiceActivityInvoiceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityInvoiceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_activity_invoice_tips, because the library picks the
    // binding class by this layout id and the cast depends on that.
    return (ServiceActivityInvoiceTipsBinding)bind(component, view, R.layout.service_activity_invoice_tips);
  }
}
