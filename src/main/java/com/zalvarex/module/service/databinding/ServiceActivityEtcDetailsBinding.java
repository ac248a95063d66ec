/*
 * Exposes the single RecyclerView of service_activity_etc_details as a typed field, with static
 * factories to inflate the layout or bind an existing tree of it. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * this layout id to ViewDataBinding.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_etc_details.
 */
public abstract class ServiceActivityEtcDetailsBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager, and the list shows no rows until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * The subclass passes the RecyclerView cast from slot 1 of its mapped array.
   */
  protected ServiceActivityEtcDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static ServiceActivityEtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout parameters for the top view; attachToRoot decides whether
   * the tree is also added to it.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityEtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityEtcDetailsBinding>inflateInternal(inflater, R.layout.service_activity_etc_details, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityEtcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so the caller is responsible for attaching the root view.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityEtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityEtcDetailsBinding>inflateInternal(inflater, R.layout.service_activity_etc_details, null, false, component);
  }

  public static ServiceActivityEtcDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast because the library hands back a general ViewDataBinding for this layout id.
   */
  @Deprecated
  public static ServiceActivityEtcDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityEtcDetailsBinding)bind(component, view, R.layout.service_activity_etc_details);
  }
}
