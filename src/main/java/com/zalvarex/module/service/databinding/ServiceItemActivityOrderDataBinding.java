/*
 * Declares the typed binding for an order data row and exposes three TextViews: btnCopy, tvKey and
 * tvValue. Every inflate and bind overload ends in the data binding runtime with this layout and,
 * unless a component is given, the default component. The runtime returns the implementation,
 * which fills the three fields in constructor order.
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
 * Binding for service_item_activity_order_data.
 */
public abstract class ServiceItemActivityOrderDataBinding extends ViewDataBinding {
  /**
   * btnCopy, tvKey and tvValue come from the implementation's slots 1, 2 and 3, in that order.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order must match the order in which the implementation casts its bindings slots.
   */
  protected ServiceItemActivityOrderDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ServiceItemActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ServiceItemActivityOrderDataBinding>inflateInternal(inflater, R.layout.service_item_activity_order_data, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement in a container to the caller.
    return ViewDataBinding.<ServiceItemActivityOrderDataBinding>inflateInternal(inflater, R.layout.service_item_activity_order_data, null, false, component);
  }

  public static ServiceItemActivityOrderDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityOrderDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree that already holds this layout instead of inflating a new one.
    return (ServiceItemActivityOrderDataBinding)bind(component, view, R.layout.service_item_activity_order_data);
  }
}
