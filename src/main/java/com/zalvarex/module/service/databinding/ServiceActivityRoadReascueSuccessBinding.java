/*
 * Exposes typed handles to the two buttons and two text views of the road reascue success layout,
 * with static factories that create them. The inflate overloads inflate the layout resource, and
 * bind adopts a view tree inflated from it. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that passes the
 * component to ViewDataBinding.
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
 * Binding for service_activity_road_reascue_success.
 */
public abstract class ServiceActivityRoadReascueSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only the implementing subclass calls this, passing the views in this order. The final fields
   * then hold them for the binding's life.
   */
  protected ServiceActivityRoadReascueSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnResubmit, TextView tvReason, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnResubmit = btnResubmit;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ServiceActivityRoadReascueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root at once. If false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityRoadReascueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads name the same layout id, which is how ViewDataBinding
    // picks the binding class that the generic type expects.
    return ViewDataBinding.<ServiceActivityRoadReascueSuccessBinding>inflateInternal(inflater, R.layout.service_activity_road_reascue_success, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityRoadReascueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityRoadReascueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the view comes back detached and without
    // container layout params.
    return ViewDataBinding.<ServiceActivityRoadReascueSuccessBinding>inflateInternal(inflater, R.layout.service_activity_road_reascue_success, null, false, component);
  }

  public static ServiceActivityRoadReascueSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityRoadReascueSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_activity_road_reascue_success, or the library's result
    // will not match this cast.
    return (ServiceActivityRoadReascueSuccessBinding)bind(component, view, R.layout.service_activity_road_reascue_success);
  }
}
