/*
 * Abstract binding for the carlife_activity_oil_order layout, holding its RecyclerView. The
 * non-deprecated factories add the app's default binding component and forward to the deprecated
 * overloads. Those overloads call the framework with the layout id, and it returns the
 * implementation built for that layout.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_activity_oil_order: the list of fuel order channels.
 */
public abstract class CarlifeActivityOilOrderBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view the implementation mapped from id rvFunction.
   */
  @NonNull
  public final RecyclerView rvFunction;

  protected CarlifeActivityOilOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static CarlifeActivityOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is handed to the framework unchanged.
    return ViewDataBinding.<CarlifeActivityOilOrderBinding>inflateInternal(inflater, R.layout.carlife_activity_oil_order, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeActivityOilOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<CarlifeActivityOilOrderBinding>inflateInternal(inflater, R.layout.carlife_activity_oil_order, null, false, component);
  }

  public static CarlifeActivityOilOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeActivityOilOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, whose id selects the implementation.
    return (CarlifeActivityOilOrderBinding)bind(component, view, R.layout.carlife_activity_oil_order);
  }
}
