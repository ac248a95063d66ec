/*
 * Typed handle for the other cancel-ETC row, exposing only its tvTitle text view and no variables.
 * Each inflate or bind overload passes this layout's id to ViewDataBinding's inflateInternal or
 * bind, and those without a component argument forward the default DataBindingComponent to the
 * deprecated ones.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_cancel_etc_other.
 */
public abstract class ServiceItemActivityCancelEtcOtherBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the implementing subclass looked up.
   */
  @NonNull
  public final TextView tvTitle;

  protected ServiceItemActivityCancelEtcOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceItemActivityCancelEtcOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new row is added to root; with false root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityCancelEtcOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancelEtcOtherBinding>inflateInternal(inflater, R.layout.service_item_activity_cancel_etc_other, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityCancelEtcOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCancelEtcOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancelEtcOtherBinding>inflateInternal(inflater, R.layout.service_item_activity_cancel_etc_other, null, false, component);
  }

  public static ServiceItemActivityCancelEtcOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityCancelEtcOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since the binding created is chosen by the
    // layout id.
    return (ServiceItemActivityCancelEtcOtherBinding)bind(component, view, R.layout.service_item_activity_cancel_etc_other);
  }
}
