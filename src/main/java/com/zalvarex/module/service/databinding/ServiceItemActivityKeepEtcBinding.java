/*
 * Declares the typed binding for a row showing one CancelRightConfigDetail.RightResponse. It
 * exposes the tvName view and holds the row's item, which a subclass stores through setItem. Each
 * inflate and bind overload without a component forwards to its deprecated counterpart, passing
 * the default component, and that counterpart calls the data binding runtime with this layout.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelRightConfigDetail;

/**
 * Binding for service_item_activity_keep_etc.
 */
public abstract class ServiceItemActivityKeepEtcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected CancelRightConfigDetail.RightResponse mItem;

  /**
   * tvName is supplied by the implementation from slot 1 of its bindings array.
   */
  protected ServiceItemActivityKeepEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The shown implementation stores the item in mItem, marks it dirty and requests a rebind so the
   * views refresh.
   */
  public abstract void setItem(@Nullable CancelRightConfigDetail.RightResponse item);

  /**
   * Returns what was last set, or null before any set.
   */
  @Nullable
  public CancelRightConfigDetail.RightResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ServiceItemActivityKeepEtcBinding>inflateInternal(inflater, R.layout.service_item_activity_keep_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityKeepEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ServiceItemActivityKeepEtcBinding>inflateInternal(inflater, R.layout.service_item_activity_keep_etc, null, false, component);
  }

  public static ServiceItemActivityKeepEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityKeepEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already holding this layout instead of inflating.
    return (ServiceItemActivityKeepEtcBinding)bind(component, view, R.layout.service_item_activity_keep_etc);
  }
}
