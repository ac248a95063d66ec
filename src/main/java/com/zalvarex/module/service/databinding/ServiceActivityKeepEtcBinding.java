/*
 * Offers typed handles to the two buttons and the list of the keep etc layout, plus static
 * factories that return them. inflate creates the layout from its resource, and bind attaches to a
 * view tree that already exists. The plain overloads pass DataBindingUtil's default component to
 * deprecated overloads that forward it to ViewDataBinding.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_keep_etc.
 */
public abstract class ServiceActivityKeepEtcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The generated subclass supplies the views in exactly this parameter order. They are stored in
   * final fields and never replaced.
   */
  protected ServiceActivityKeepEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancellation, Button btnReceive, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancellation = btnCancellation;
    this.btnReceive = btnReceive;
    this.rvData = rvData;
  }

  @NonNull
  public static ServiceActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Everything converges here or in the two-argument deprecated overload, and both name
    // R.layout.service_activity_keep_etc so the returned type matches the layout.
    return ViewDataBinding.<ServiceActivityKeepEtcBinding>inflateInternal(inflater, R.layout.service_activity_keep_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller gets a detached root to add to a
    // container itself.
    return ViewDataBinding.<ServiceActivityKeepEtcBinding>inflateInternal(inflater, R.layout.service_activity_keep_etc, null, false, component);
  }

  public static ServiceActivityKeepEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityKeepEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of this layout, or the binding the library returns will not
    // be of this type.
    return (ServiceActivityKeepEtcBinding)bind(component, view, R.layout.service_activity_keep_etc);
  }
}
