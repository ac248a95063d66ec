/*
 * Typed holder for the cancel-ETC list layout. It exposes the app bar, two FrameLayouts, the list,
 * the refresh layout and the customer-service button as final fields. It declares no data
 * variables, so it only gives callers direct view references. The static inflate and bind methods
 * pass R.layout.service_activity_cancel_etc_list to ViewDataBinding, and the shorter overloads
 * fill in the default DataBindingComponent.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;

public abstract class ServiceActivityCancelEtcListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advterLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final FrameLayout layoutBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Stores each view as passed, so what each field holds depends entirely on the argument order
   * the caller uses.
   */
  protected ServiceActivityCancelEtcListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout advterLayout, AppBarLayout appbarLayout,
      Button btnCustomerService, FrameLayout layoutBtn, RecyclerView rvData,
      SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advterLayout = advterLayout;
    this.appbarLayout = appbarLayout;
    this.btnCustomerService = btnCustomerService;
    this.layoutBtn = layoutBtn;
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCancelEtcListBinding>inflateInternal(inflater, R.layout.service_activity_cancel_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false. The caller must add the root to a
    // container.
    return ViewDataBinding.<ServiceActivityCancelEtcListBinding>inflateInternal(inflater, R.layout.service_activity_cancel_etc_list, null, false, component);
  }

  public static ServiceActivityCancelEtcListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the overload below assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCancelEtcListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the view under this layout id, and the result is cast to this
    // type.
    return (ServiceActivityCancelEtcListBinding)bind(component, view, R.layout.service_activity_cancel_etc_list);
  }
}
