/*
 * Declares the binding for a row of the license-plate interval list that shows one string in a
 * TextView, held in the item variable. setItem is left to the concrete subclass, and getItem reads
 * back the stored value. Every inflate overload reaches inflateInternal with the
 * service_item_activity_change_cardtag_license_plate_interval layout, and every bind overload
 * wraps a view inflated from it. The component-free overloads supply DataBindingUtil's default
 * component.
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

/**
 * Binding for service_item_activity_change_cardtag_license_plate_interval.
 */
public abstract class ServiceItemActivityChangeCardtagLicensePlateIntervalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Holds the current text for tvText; the subclass writes it in setItem and reads it in
   * executeBindings.
   */
  @Bindable
  protected String mItem;

  protected ServiceItemActivityChangeCardtagLicensePlateIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass's constructor passes the TextView it found at slot 1 of its bindings array.
    this.tvText = tvText;
  }

  /**
   * The subclass marks the change dirty and schedules a rebind instead of touching tvText
   * directly.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Null until setItem first runs.
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens during inflation when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityChangeCardtagLicensePlateIntervalBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_license_plate_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityChangeCardtagLicensePlateIntervalBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_license_plate_interval, null, false, component);
  }

  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityChangeCardtagLicensePlateIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here lets the mapper pick the binding class that matches the inflated
    // view.
    return (ServiceItemActivityChangeCardtagLicensePlateIntervalBinding)bind(component, view, R.layout.service_item_activity_change_cardtag_license_plate_interval);
  }
}
