/*
 * Wraps the activity_transfer_cashier layout without exposing any named view. Its static inflate
 * and bind methods always use the default binding component and go straight to the ViewDataBinding
 * base with this layout's resource id.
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
 * Binding for activity_transfer_cashier. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityTransferCashierBinding extends ViewDataBinding {
  protected ActivityTransferCashierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTransferCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when false, root only contributes layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_cashier, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_cashier, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferCashierBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of activity_transfer_cashier.
    return (ActivityTransferCashierBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transfer_cashier);
  }
}
