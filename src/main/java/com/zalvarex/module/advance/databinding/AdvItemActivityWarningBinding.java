/*
 * Abstract binding for a warning row that exposes no views and binds no variables; it only offers
 * inflate and bind factories for R.layout.adv_item_activity_warning using DataBindingUtil's
 * default component.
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
 * Binding for adv_item_activity_warning. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvItemActivityWarningBinding extends ViewDataBinding {
  protected AdvItemActivityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvItemActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_activity_warning, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvItemActivityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view gets no parent layout parameters until it is
    // added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_activity_warning, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvItemActivityWarningBinding bind(@NonNull View view) {
    // The view must be this layout's root, because the result is cast to this type.
    return (AdvItemActivityWarningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_item_activity_warning);
  }
}
