/*
 * Declares the binding type for service_item_license_plate_color and exposes its tvColor text
 * view. The three-argument inflate, the one-argument inflate and the one-argument bind each pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 * Those overloads inflate through inflateInternal or bind an existing view, both keyed by the same
 * layout id.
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
 * Binding for service_item_license_plate_color.
 */
public abstract class ServiceItemLicensePlateColorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementation found by the tvColor id.
   */
  @NonNull
  public final TextView tvColor;

  protected ServiceItemLicensePlateColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
  }

  @NonNull
  public static ServiceItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemLicensePlateColorBinding>inflateInternal(inflater, R.layout.service_item_license_plate_color, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout params are not applied and the caller
    // adds the view itself.
    return ViewDataBinding.<ServiceItemLicensePlateColorBinding>inflateInternal(inflater, R.layout.service_item_license_plate_color, null, false, component);
  }

  public static ServiceItemLicensePlateColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemLicensePlateColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ServiceItemLicensePlateColorBinding)bind(component, view, R.layout.service_item_license_plate_color);
  }
}
