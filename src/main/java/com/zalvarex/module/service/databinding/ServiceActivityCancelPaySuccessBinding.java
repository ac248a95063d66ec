/*
 * Holds the views of the cancellation payment result screen: a status image, status text, tips
 * text and a back button. No data variables are declared, so any content on these views has to be
 * set directly through the fields. Every factory method ends in ViewDataBinding with
 * R.layout.service_activity_cancel_pay_success, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public abstract class ServiceActivityCancelPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTips;

  /**
   * Passes the root view and local field count to ViewDataBinding, then keeps the four views in
   * final fields.
   */
  protected ServiceActivityCancelPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, ImageView ivStatus, TextView tvStatusText,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.tvStatusText = tvStatusText;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ServiceActivityCancelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCancelPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_cancel_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCancelPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so it takes no layout
    // params from a container.
    return ViewDataBinding.<ServiceActivityCancelPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_cancel_pay_success, null, false, component);
  }

  public static ServiceActivityCancelPaySuccessBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCancelPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind for this layout id is cast to this binding type.
    return (ServiceActivityCancelPaySuccessBinding)bind(component, view, R.layout.service_activity_cancel_pay_success);
  }
}
