/*
 * Declares the typed binding for the order button layout and exposes its single TextView, tvBtn.
 * The inflate and bind overloads without a component forward to the deprecated overloads that take
 * one, passing the default component. Those overloads call the data binding runtime with this
 * layout, and it returns the implementation that fills tvBtn.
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
 * Binding for service_item_activity_order_btn.
 */
public abstract class ServiceItemActivityOrderBtnBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's bindings array. Being final, it stays the same view
   * for the binding's life.
   */
  @NonNull
  public final TextView tvBtn;

  /**
   * The local field count tells the base how many observable fields it tracks; the implementation
   * passes 0.
   */
  protected ServiceItemActivityOrderBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static ServiceItemActivityOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ServiceItemActivityOrderBtnBinding>inflateInternal(inflater, R.layout.service_item_activity_order_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container.
    return ViewDataBinding.<ServiceItemActivityOrderBtnBinding>inflateInternal(inflater, R.layout.service_item_activity_order_btn, null, false, component);
  }

  public static ServiceItemActivityOrderBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityOrderBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating one.
    return (ServiceItemActivityOrderBtnBinding)bind(component, view, R.layout.service_item_activity_order_btn);
  }
}
