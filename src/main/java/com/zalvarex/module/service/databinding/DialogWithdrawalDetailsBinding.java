/*
 * Abstract binding for dialog_withdrawal_details that holds no view fields; each static method
 * passes that layout id with the default binding component to the data binding library and returns
 * the binding it builds.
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
 * Binding for dialog_withdrawal_details. The layout binds no variables and the program reads none of its views.
 */
public abstract class DialogWithdrawalDetailsBinding extends ViewDataBinding {
  protected DialogWithdrawalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdrawal_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static DialogWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdrawal_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of this layout.
   */
  public static DialogWithdrawalDetailsBinding bind(@NonNull View view) {
    return (DialogWithdrawalDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdrawal_details);
  }
}
