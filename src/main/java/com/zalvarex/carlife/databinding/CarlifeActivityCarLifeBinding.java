/*
 * Gives typed ways to inflate or bind carlife_activity_car_life, always with the default binding
 * component. The layout exposes no views or variables, so the binding only carries the root.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_activity_car_life. The layout binds no variables and the program reads none of its views.
 */
public abstract class CarlifeActivityCarLifeBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, as nothing is observed.
   */
  protected CarlifeActivityCarLifeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CarlifeActivityCarLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, adding the root is left to the caller; the parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.carlife_activity_car_life, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarlifeActivityCarLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carlife_activity_car_life, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CarlifeActivityCarLifeBinding bind(@NonNull View view) {
    // The view must be inflated from this layout for the cast to hold.
    return (CarlifeActivityCarLifeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carlife_activity_car_life);
  }
}
