/*
 * Entry points for getting a recharge amount dialog binding. Both inflate methods and bind go
 * through the default binding component, and the data binding library picks the concrete object
 * from the layout id.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for dialog_recharge_amount. The layout binds no variables and the program reads none of its views.
 */
public abstract class DialogRechargeAmountBinding extends ViewDataBinding {
  protected DialogRechargeAmountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRechargeAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_amount, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_amount, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogRechargeAmountBinding bind(@NonNull View view) {
    // The cast is needed because the library call returns a general ViewDataBinding.
    return (DialogRechargeAmountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recharge_amount);
  }
}
