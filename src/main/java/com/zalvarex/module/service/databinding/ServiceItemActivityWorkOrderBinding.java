/*
 * Declares the views of a work order row: btnConfirm as a Button, and btnUrge, tvDetail, tvStatus
 * and tvTitle as TextViews. There are no binding variables, so callers work on these fields
 * directly. The static inflate and bind overloads create or look up the binding for
 * service_item_activity_work_order, using the default DataBindingComponent when none is given.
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
 * Binding for service_item_activity_work_order.
 */
public abstract class ServiceItemActivityWorkOrderBinding extends ViewDataBinding {
  /**
   * Typed as Button; the subclass casts slot 1 to Button, so the layout's view with this id must
   * be a Button.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnUrge;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass's slots 1 to 5.
   */
  protected ServiceItemActivityWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView btnUrge, TextView tvDetail, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnUrge = btnUrge;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated root view is added to root.
   */
  @NonNull
  public static ServiceItemActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload leads here or to the no-parent variant.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityWorkOrderBinding>inflateInternal(inflater, R.layout.service_item_activity_work_order, root, attachToRoot, component);
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ServiceItemActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and not attached, so the caller adds the root.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityWorkOrderBinding>inflateInternal(inflater, R.layout.service_item_activity_work_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ServiceItemActivityWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or builds the binding for view under this layout id.
   */
  @Deprecated
  public static ServiceItemActivityWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemActivityWorkOrderBinding)bind(component, view, R.layout.service_item_activity_work_order);
  }
}
