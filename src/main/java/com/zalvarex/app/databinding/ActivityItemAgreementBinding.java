/*
 * Static factories for the agreement layout's binding. Each passes the layout id and the default
 * component to ViewDataBinding, and the result is cast to this abstract type.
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
 * Binding for activity_item_agreement. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityItemAgreementBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_agreement, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_agreement, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityItemAgreementBinding bind(@NonNull View view) {
    // Only a view inflated from activity_item_agreement yields this type.
    return (ActivityItemAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_item_agreement);
  }
}
