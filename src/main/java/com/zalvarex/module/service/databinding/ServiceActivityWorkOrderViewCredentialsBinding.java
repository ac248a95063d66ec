/*
 * Gives callers static ways to get a binding for service_activity_work_order_view_credentials:
 * inflate creates the layout, and bind wraps a root already inflated from it. Each passes the
 * layout id and the library's default component, and the library returns the concrete subclass for
 * that id.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_work_order_view_credentials. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceActivityWorkOrderViewCredentialsBinding extends ViewDataBinding {
  protected ServiceActivityWorkOrderViewCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceActivityWorkOrderViewCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new root is added to root; if false, root, which may be null,
    // is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_work_order_view_credentials, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityWorkOrderViewCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not in any view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_work_order_view_credentials, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceActivityWorkOrderViewCredentialsBinding bind(@NonNull View view) {
    return (ServiceActivityWorkOrderViewCredentialsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_activity_work_order_view_credentials);
  }
}
