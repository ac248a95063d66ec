/*
 * Wraps the cancellation-reason layout, which holds a RecyclerView, a SmartRefreshLayout, and an
 * OK button with its FrameLayout. It declares no bindable variables, so it only hands out view
 * references. Instances come from the static inflate and bind methods, which resolve
 * R.layout.service_activity_cancellation_reason through ViewDataBinding, and the overloads without
 * a component use the default one.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;

public abstract class ServiceActivityCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Assigns the four views after ViewDataBinding has recorded the root and local field count.
   */
  protected ServiceActivityCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, FrameLayout flBtn, RecyclerView rvData,
      SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.flBtn = flBtn;
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. With false the parent only
    // supplies layout params.
    return ViewDataBinding.<ServiceActivityCancellationReasonBinding>inflateInternal(inflater, R.layout.service_activity_cancellation_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back standalone.
    return ViewDataBinding.<ServiceActivityCancellationReasonBinding>inflateInternal(inflater, R.layout.service_activity_cancellation_reason, null, false, component);
  }

  public static ServiceActivityCancellationReasonBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCancellationReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ServiceActivityCancellationReasonBinding)bind(component, view, R.layout.service_activity_cancellation_reason);
  }
}
