/*
 * Holds typed references to seven views of the service_activity_change_cardtag_list layout and
 * offers static ways to get them, either by inflating that layout or by binding a view that is
 * already inflated. Each overload without a component reads DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that takes the component as an Object. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is
 * abstract, so the fields are filled only through the protected constructor of a concrete
 * subclass.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;

public abstract class ServiceActivityChangeCardtagListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advertLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout flBtnCustomerService;

  @NonNull
  public final FrameLayout flBtnVideoCourse;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Only stores what it receives, so a subclass must pass the views in exactly this parameter
   * order; _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field
   * slots from it.
   */
  protected ServiceActivityChangeCardtagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout advertLayout, AppBarLayout appbarLayout,
      FrameLayout flBtnCustomerService, FrameLayout flBtnVideoCourse, LinearLayout llBtn,
      RecyclerView rvData, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertLayout = advertLayout;
    this.appbarLayout = appbarLayout;
    this.flBtnCustomerService = flBtnCustomerService;
    this.flBtnVideoCourse = flBtnVideoCourse;
    this.llBtn = llBtn;
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil; attachToRoot
    // decides whether the inflated tree is added to root or whether root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<ServiceActivityChangeCardtagListBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagListBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_list, null, false, component);
  }

  public static ServiceActivityChangeCardtagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ServiceActivityChangeCardtagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that bind returns, and the layout id tells the lookup which
    // binding to create for the view.
    return (ServiceActivityChangeCardtagListBinding)bind(component, view, R.layout.service_activity_change_cardtag_list);
  }
}
