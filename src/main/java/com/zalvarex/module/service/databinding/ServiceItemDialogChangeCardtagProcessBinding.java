/*
 * Supplies typed factories for the change card tag process dialog item layout: two inflate
 * overloads and one bind, each using the default component. The layout exposes no views or
 * variables, so the binding is only a handle on the inflated root, and its state lives in the
 * implementation.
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
 * Binding for service_item__dialog_change_cardtag_process. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemDialogChangeCardtagProcessBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, so no observable fields are tracked.
   */
  protected ServiceItemDialogChangeCardtagProcessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceItemDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item__dialog_change_cardtag_process, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item__dialog_change_cardtag_process, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceItemDialogChangeCardtagProcessBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (ServiceItemDialogChangeCardtagProcessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item__dialog_change_cardtag_process);
  }
}
