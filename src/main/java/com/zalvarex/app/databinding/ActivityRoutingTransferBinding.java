/*
 * Declares a binding type for activity_routing_transfer that names no views. Its three static
 * factories pass DataBindingUtil's default component straight to ViewDataBinding, without
 * component-taking overloads.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for activity_routing_transfer. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityRoutingTransferBinding extends ViewDataBinding {
  /**
   * No view fields: the subclass passes only the component, the root and a local field count.
   */
  protected ActivityRoutingTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoutingTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_routing_transfer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoutingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_routing_transfer, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoutingTransferBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an inflated activity_routing_transfer.
    return (ActivityRoutingTransferBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_routing_transfer);
  }
}
