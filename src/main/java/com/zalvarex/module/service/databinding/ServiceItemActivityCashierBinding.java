/*
 * Declares the binding type for a cashier row that holds a CheckBox and a TextView, together with
 * the static entry points that produce it. Every inflate overload ends in inflateInternal with the
 * service_item_activity_cashier layout, and every bind overload wraps a view that was already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass fills the two view fields through the protected constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_cashier.
 */
public abstract class ServiceItemActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvPayName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ServiceItemActivityCashierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvPayName = tvPayName;
  }

  @NonNull
  public static ServiceItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCashierBinding>inflateInternal(inflater, R.layout.service_item_activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ServiceItemActivityCashierBinding>inflateInternal(inflater, R.layout.service_item_activity_cashier, null, false, component);
  }

  public static ServiceItemActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityCashierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose and build the binding class that matches this
    // view.
    return (ServiceItemActivityCashierBinding)bind(component, view, R.layout.service_item_activity_cashier);
  }
}
