/*
 * Provides the binding for adv_activity_warning_list with no view fields, so it offers only
 * inflate, bind and what ViewDataBinding itself provides, such as getRoot(). Its three static
 * methods always use DataBindingUtil.getDefaultComponent() and have no overloads that take a
 * component.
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
 * Binding for adv_activity_warning_list. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvActivityWarningListBinding extends ViewDataBinding {
  protected AdvActivityWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvActivityWarningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding type is inferred from the return type, and attachToRoot decides whether the
    // inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_warning_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvActivityWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_warning_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvActivityWarningListBinding bind(@NonNull View view) {
    return (AdvActivityWarningListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_activity_warning_list);
  }
}
