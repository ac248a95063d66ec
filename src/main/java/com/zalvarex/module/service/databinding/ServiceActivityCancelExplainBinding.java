/*
 * Holds the btnNext button and tvIllustrate text of the service_activity_cancel_explain layout as
 * final fields, and creates bindings for that layout. The inflate overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(), as the bind overloads do, and delegate to the
 * deprecated variants that take one. Those variants call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and DataBindingUtil's mapping then supplies the
 * concrete subclass.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_cancel_explain.
 */
public abstract class ServiceActivityCancelExplainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvIllustrate;

  /**
   * The implementation looks up btnNext and tvIllustrate by id and hands them in; both fields are
   * then fixed for the life of the binding.
   */
  protected ServiceActivityCancelExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView tvIllustrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvIllustrate = tvIllustrate;
  }

  @NonNull
  public static ServiceActivityCancelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class DataBindingUtil should instantiate
    // for the new tree. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ServiceActivityCancelExplainBinding>inflateInternal(inflater, R.layout.service_activity_cancel_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCancelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the root is inflated with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCancelExplainBinding>inflateInternal(inflater, R.layout.service_activity_cancel_explain, null, false, component);
  }

  public static ServiceActivityCancelExplainBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCancelExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the binding found for it
    // will not be of this type.
    return (ServiceActivityCancelExplainBinding)bind(component, view, R.layout.service_activity_cancel_explain);
  }
}
