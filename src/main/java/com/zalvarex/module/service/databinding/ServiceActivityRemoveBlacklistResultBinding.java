/*
 * Holds final references to the two buttons, the status image and the two text views of the
 * service_activity_remove_blacklist_result layout. Inflation and binding both go through
 * ViewDataBinding with that layout id. The overloads without a component argument put in
 * DataBindingUtil's default one before passing the call on.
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

@SuppressWarnings("ALL")
public abstract class ServiceActivityRemoveBlacklistResultBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Runs the base constructor first and then stores the five views. btnBack and btnCustomerService
   * share a type, so swapping their arguments would still compile.
   */
  protected ServiceActivityRemoveBlacklistResultBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnBack,
      @NonNull Button btnCustomerService, @NonNull ImageView ivStatus, @NonNull TextView tvMessage,
      @NonNull TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCustomerService = btnCustomerService;
    this.ivStatus = ivStatus;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ServiceActivityRemoveBlacklistResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes on the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityRemoveBlacklistResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding wraps the inflated root whether or not it was attached to parent.
    return ViewDataBinding.<ServiceActivityRemoveBlacklistResultBinding>inflateInternal(inflater, R.layout.service_activity_remove_blacklist_result, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityRemoveBlacklistResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityRemoveBlacklistResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ServiceActivityRemoveBlacklistResultBinding>inflateInternal(inflater, R.layout.service_activity_remove_blacklist_result, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ServiceActivityRemoveBlacklistResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityRemoveBlacklistResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from service_activity_remove_blacklist_result, since the
    // result is cast to this type.
    return (ServiceActivityRemoveBlacklistResultBinding)bind(component, view, R.layout.service_activity_remove_blacklist_result);
  }
}
