/*
 * Declares the typed binding for an ETC switch row. It exposes tvLicensePlate and
 * tvLicensePlateColor and holds an EtcOrder card that subclasses set through setCard. Each inflate
 * and bind overload without a component forwards to its deprecated counterpart, passing the
 * default component. That counterpart calls the data binding runtime with this layout, and the
 * runtime returns the implementation that fills the two views.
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
import com.zalvarex.module.service.bean.EtcOrder;

/**
 * Binding for service_item_activity_switch_etc.
 */
public abstract class ServiceItemActivitySwitchEtcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  /**
   * Holds the bound card. getCard returns this field, so setCard implementations must store the
   * card here for it to be seen.
   */
  @Bindable
  protected EtcOrder mCard;

  /**
   * The two TextViews arrive from the implementation in this order: the plate first, then its
   * color.
   */
  protected ServiceItemActivitySwitchEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLicensePlate, TextView tvLicensePlateColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
  }

  /**
   * Takes the card, which may be null, to bind to the row.
   */
  public abstract void setCard(@Nullable EtcOrder card);

  /**
   * Returns the last card stored, or null before any is set.
   */
  @Nullable
  public EtcOrder getCard() {
    return mCard;
  }

  @NonNull
  public static ServiceItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ServiceItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.service_item_activity_switch_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root.
    return ViewDataBinding.<ServiceItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.service_item_activity_switch_etc, null, false, component);
  }

  public static ServiceItemActivitySwitchEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivitySwitchEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already holds this layout instead of inflating a new one.
    return (ServiceItemActivitySwitchEtcBinding)bind(component, view, R.layout.service_item_activity_switch_etc);
  }
}
