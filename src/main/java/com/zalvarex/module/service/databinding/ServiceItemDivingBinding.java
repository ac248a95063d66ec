/*
 * Offers inflate and bind entry points for service_item_diving. Each one resolves through the
 * default binding component and returns the concrete binding typed as this class.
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
 * Binding for service_item_diving. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemDivingBinding extends ViewDataBinding {
  /**
   * The count of observed fields is passed on to the parent as given.
   */
  protected ServiceItemDivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The optional parent supplies layout params for the root, and attachToRoot decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static ServiceItemDivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_diving, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: with no parent, the layout params on the root are not resolved.
   */
  @NonNull
  public static ServiceItemDivingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_diving, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Not marked NonNull. The cast assumes the view came from this layout.
   */
  public static ServiceItemDivingBinding bind(@NonNull View view) {
    return (ServiceItemDivingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item_diving);
  }
}
