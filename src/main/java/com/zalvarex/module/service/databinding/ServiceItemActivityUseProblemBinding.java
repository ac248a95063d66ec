/*
 * Declares the row views for a key-value item, tvKey and tvValue, and a @Bindable KeyValueBean
 * item whose setter the Impl subclass supplies. The static inflate and bind overloads resolve to
 * inflateInternal or bind with service_item_activity_use_problem. They use the default
 * DataBindingComponent when none is given.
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

import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_use_problem.
 */
public abstract class ServiceItemActivityUseProblemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final; the subclass fills it with the text of item.key.
   */
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setItem, and read by its executeBindings and by getItem.
   */
  @Bindable
  protected KeyValueBean mItem;

  /**
   * The two views must be passed key first, then value, matching the subclass's slots 1 and 2.
   */
  protected ServiceItemActivityUseProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * Implementations store item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable KeyValueBean item);

  @Nullable
  public KeyValueBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static ServiceItemActivityUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own component; the other overloads route here or to the no-parent
   * variant.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityUseProblemBinding>inflateInternal(inflater, R.layout.service_item_activity_use_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityUseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityUseProblemBinding>inflateInternal(inflater, R.layout.service_item_activity_use_problem, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ServiceItemActivityUseProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityUseProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the superclass bind for this layout id.
    return (ServiceItemActivityUseProblemBinding)bind(component, view, R.layout.service_item_activity_use_problem);
  }
}
