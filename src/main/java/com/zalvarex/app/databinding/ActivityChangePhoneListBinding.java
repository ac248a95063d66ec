/*
 * Typed holder for three TextViews of the activity_change_phone_list layout, plus static methods
 * that inflate that layout or wrap an existing view of it. The four-argument and two-argument
 * inflate overloads and the two-argument bind call the library with this layout's id. The shorter
 * overloads forward to them with DataBindingUtil's default component.
 * ActivityChangePhoneListBindingImpl supplies the located views to the constructor.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the change-of-mobile page: the bound number and the two ways to change it.
 */
public abstract class ActivityChangePhoneListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeByCode;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final TextView tvPhone;

  /**
   * All three parameters are TextViews, so order alone decides which field gets which view; it
   * must match the Impl's bindings[1] to bindings[3], that is btnChangeByCode, btnCustomerService,
   * tvPhone.
   */
  protected ActivityChangePhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChangeByCode, TextView btnCustomerService, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeByCode = btnChangeByCode;
    this.btnCustomerService = btnCustomerService;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneListBinding>inflateInternal(inflater, R.layout.activity_change_phone_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then takes the detached inflate path with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneListBinding>inflateInternal(inflater, R.layout.activity_change_phone_list, null, false, component);
  }

  public static ActivityChangePhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id to this type.
    return (ActivityChangePhoneListBinding)bind(component, view, R.layout.activity_change_phone_list);
  }
}
