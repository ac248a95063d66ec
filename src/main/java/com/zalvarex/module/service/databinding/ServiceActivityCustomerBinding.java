/*
 * Exposes the two id-carrying views of service_activity_customer, a button and a text view, as
 * typed fields, and offers static factories to inflate the layout or bind an existing tree of it.
 * Overloads lacking a component argument use DataBindingUtil's default component and forward to
 * the deprecated ones, which pass this layout id to ViewDataBinding.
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

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_customer.
 */
public abstract class ServiceActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes btnCustomerService then tvTips, the order of its array slots 1 and 2.
   */
  protected ServiceActivityCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCustomerService, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerService = btnCustomerService;
    this.tvTips = tvTips;
  }

  /**
   * The default component stays null unless the app sets one through DataBindingUtil.
   */
  @NonNull
  public static ServiceActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is present it provides layout parameters; attachToRoot controls whether the inflated
   * tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCustomerBinding>inflateInternal(inflater, R.layout.service_activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must insert the returned root view.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCustomerBinding>inflateInternal(inflater, R.layout.service_activity_customer, null, false, component);
  }

  public static ServiceActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the library's general ViewDataBinding result for this layout id.
   */
  @Deprecated
  public static ServiceActivityCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityCustomerBinding)bind(component, view, R.layout.service_activity_customer);
  }
}
