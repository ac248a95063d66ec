/*
 * Holds typed references to the views of the bank-card pay layout together with a nullable
 * CashierVm, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bankcard_activity_bankcard_pay, and the shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setCashierVm and pushes
 * the view model's values into the views, so callers obtain the binding, then set the view model,
 * and reach views through the public final fields.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.viewmodel.CashierVm;

public abstract class BankcardActivityBankcardPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout constCard;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as a TextView although named like an input; the subclass writes the pay service phone
   * into it, or an empty string when there is none.
   */
  @NonNull
  public final TextView etPhone;

  /**
   * The subclass feeds the pay service icon string into this view through BindingHelper.loadImage.
   */
  @NonNull
  public final DyeAbsorptionImageView ivBank;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvText;

  /**
   * Written only by the subclass's setCashierVm and returned as-is by getCashierVm, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected CashierVm mCashierVm;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks, which is 0 for this layout.
   */
  protected BankcardActivityBankcardPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, Button btnPay, ConstraintLayout constCard,
      EditText etCode, TextView etPhone, DyeAbsorptionImageView ivBank, LinearLayout linAmount,
      LinearLayout linCard, TextView tvAmount, TextView tvBankName, TextView tvBankType,
      TextView tvCode, TextView tvLicensePlate, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnPay = btnPay;
    this.constCard = constCard;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBank = ivBank;
    this.linAmount = linAmount;
    this.linCard = linCard;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
    this.tvCode = tvCode;
    this.tvLicensePlate = tvLicensePlate;
    this.tvText = tvText;
  }

  /**
   * Implementations store the view model and request a rebind, so the views change in the next
   * executeBindings pass.
   */
  public abstract void setCashierVm(@Nullable CashierVm cashierVm);

  @Nullable
  public CashierVm getCashierVm() {
    return mCashierVm;
  }

  @NonNull
  public static BankcardActivityBankcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<BankcardActivityBankcardPayBinding>inflateInternal(inflater, R.layout.bankcard_activity_bankcard_pay, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardActivityBankcardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankcardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<BankcardActivityBankcardPayBinding>inflateInternal(inflater, R.layout.bankcard_activity_bankcard_pay, null, false, component);
  }

  public static BankcardActivityBankcardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityBankcardPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this wraps an existing view hierarchy, and the cast expects that view to
    // come from this same layout.
    return (BankcardActivityBankcardPayBinding)bind(component, view, R.layout.bankcard_activity_bankcard_pay);
  }
}
