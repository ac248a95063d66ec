/*
 * Abstract binding for carlife_activity_third_order that exposes its RecyclerView for callers to
 * fill. Two public factories supply the app's default binding component and then reach the
 * deprecated overloads. Those overloads hand the layout id to the framework, which picks the
 * implementation.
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
 * Binding for carlife_activity_third_order: the grid of third-party order entries.
 */
public abstract class CarlifeActivityThirdOrderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view mapped under id rvFunction.
   */
  @NonNull
  public final RecyclerView rvFunction;

  protected CarlifeActivityThirdOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static CarlifeActivityThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and constructs the matching binding; attachToRoot
    // decides whether root receives the tree.
    return ViewDataBinding.<CarlifeActivityThirdOrderBinding>inflateInternal(inflater, R.layout.carlife_activity_third_order, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeActivityThirdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeActivityThirdOrderBinding>inflateInternal(inflater, R.layout.carlife_activity_third_order, null, false, component);
  }

  public static CarlifeActivityThirdOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeActivityThirdOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the implementation by this layout id, so the view must come from that
    // layout.
    return (CarlifeActivityThirdOrderBinding)bind(component, view, R.layout.carlife_activity_third_order);
  }
}
