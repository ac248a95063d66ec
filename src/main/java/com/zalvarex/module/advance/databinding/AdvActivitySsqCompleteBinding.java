/*
 * Abstract binding for adv_activity_ssq_complete with no view fields. The inflate overloads
 * inflate that layout with the default binding component, and bind wraps a view already inflated
 * from it. Only the layout id and the root are involved.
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
 * Binding for adv_activity_ssq_complete. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvActivitySsqCompleteBinding extends ViewDataBinding {
  protected AdvActivitySsqCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvActivitySsqCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_ssq_complete, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvActivitySsqCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_ssq_complete, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvActivitySsqCompleteBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from this layout.
    return (AdvActivitySsqCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_activity_ssq_complete);
  }
}
