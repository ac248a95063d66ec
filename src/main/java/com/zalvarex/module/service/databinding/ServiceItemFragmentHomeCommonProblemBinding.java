/*
 * Exposes the inflate and bind factories for service_item_fragment_home_common_problem. Every path
 * fetches the default binding component and returns the resulting binding typed as this class.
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
 * Binding for service_item_fragment_home_common_problem. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemFragmentHomeCommonProblemBinding extends ViewDataBinding {
  /**
   * Hands the tracked-field count straight to the parent constructor.
   */
  protected ServiceItemFragmentHomeCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent, when given, supplies layout params for the root. attachToRoot controls whether the
   * root is also added to that parent.
   */
  @NonNull
  public static ServiceItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_fragment_home_common_problem, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root stays detached with unresolved layout
   * params.
   */
  @NonNull
  public static ServiceItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_fragment_home_common_problem, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lacks the NonNull mark that the inflate methods carry. The cast assumes the view is from this
   * layout.
   */
  public static ServiceItemFragmentHomeCommonProblemBinding bind(@NonNull View view) {
    return (ServiceItemFragmentHomeCommonProblemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item_fragment_home_common_problem);
  }
}
