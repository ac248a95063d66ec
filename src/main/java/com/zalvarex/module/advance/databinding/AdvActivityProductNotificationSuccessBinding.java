/*
 * Binding for adv_activity_product_notification_success with no view handles or variables. It
 * offers only the static ways to get it, inflating or binding an existing root, each with
 * DataBindingUtil's default component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_product_notification_success. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvActivityProductNotificationSuccessBinding extends ViewDataBinding {
  /**
   * Takes no views; only the root and field count are forwarded.
   */
  protected AdvActivityProductNotificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvActivityProductNotificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_product_notification_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvActivityProductNotificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_product_notification_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvActivityProductNotificationSuccessBinding bind(@NonNull View view) {
    // Casts the base result, which holds only when view is this layout's root.
    return (AdvActivityProductNotificationSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_activity_product_notification_success);
  }
}
