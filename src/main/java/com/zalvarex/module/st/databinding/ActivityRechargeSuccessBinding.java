/*
 * Gives callers the complete button and the amount and balance text views of
 * activity_recharge_success, with no bindable variables. Static factories create the binding by
 * inflating the layout or by binding to an existing view. The short overloads pass
 * DataBindingUtil's default component to the deprecated versions, which give this layout's id to
 * ViewDataBinding.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_recharge_success: the balance and amount of a written top-up.
 */
public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  /**
   * Views arrive ready from the subclass in the order button, amount, balance. The fields are
   * final, so a binding always refers to the same views.
   */
  protected ActivityRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete,
      TextView tvAmount,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields already reference views of the new tree. Their text is
    // whatever the layout sets until the caller writes to them.
    return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
  }

  public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the given layout id, and the result is cast to
    // this type.
    return (ActivityRechargeSuccessBinding)bind(component, view, R.layout.activity_recharge_success);
  }
}
