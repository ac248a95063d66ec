/*
 * Types the cancel-with-wallet dialog layout: nine view references from
 * service_dialog_select_cancel_wallet_pay plus the bound CancelConfigBean. The inflate overloads
 * without a component fill in DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads go through
 * ViewDataBinding.bind with that id. setConfig is abstract, so a concrete subclass turns the bean
 * into displayed text.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelConfigBean;

public abstract class ServiceDialogSelectCancelWalletPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final CheckedTextView ctvDeductionAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutWellet;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View viewBackground;

  /**
   * Only the subclass's setConfig writes this field, and getConfig returns it unchanged, so it
   * stays null until a config is set.
   */
  @Bindable
  protected CancelConfigBean mConfig;

  /**
   * The views arrive in parameter order from the subclass, which takes them from fixed slots of
   * the array that mapBindings fills.
   */
  protected ServiceDialogSelectCancelWalletPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, CheckedTextView ctvDeductionAmount, ImageView ivClose,
      RelativeLayout layoutWellet, RelativeLayout rlMenu, TextView tvAmount, TextView tvAmountText,
      TextView tvTotalAmount, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.ctvDeductionAmount = ctvDeductionAmount;
    this.ivClose = ivClose;
    this.layoutWellet = layoutWellet;
    this.rlMenu = rlMenu;
    this.tvAmount = tvAmount;
    this.tvAmountText = tvAmountText;
    this.tvTotalAmount = tvTotalAmount;
    this.viewBackground = viewBackground;
  }

  /**
   * The concrete implementation stores the config, marks the binding dirty and requests a rebind.
   * null is accepted, and the amount texts then show the string null.
   */
  public abstract void setConfig(@Nullable CancelConfigBean config);

  @Nullable
  public CancelConfigBean getConfig() {
    return mConfig;
  }

  @NonNull
  public static ServiceDialogSelectCancelWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root supplies only layout parameters, and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogSelectCancelWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogSelectCancelWalletPayBinding>inflateInternal(inflater, R.layout.service_dialog_select_cancel_wallet_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogSelectCancelWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogSelectCancelWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until a caller
    // attaches it, for example as a dialog's content.
    return ViewDataBinding.<ServiceDialogSelectCancelWalletPayBinding>inflateInternal(inflater, R.layout.service_dialog_select_cancel_wallet_pay, null, false, component);
  }

  public static ServiceDialogSelectCancelWalletPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogSelectCancelWalletPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_dialog_select_cancel_wallet_pay, because the result is
    // cast to this binding type.
    return (ServiceDialogSelectCancelWalletPayBinding)bind(component, view, R.layout.service_dialog_select_cancel_wallet_pay);
  }
}
