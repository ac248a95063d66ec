/*
 * Exposes the cashier layout's views as public final fields, among them a RecyclerView and a
 * Guideline, and keeps a nullable CashierVm for the concrete subclass to bind. Static inflate and
 * bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.bankcard_activity_cashier, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers obtain the binding first and then call
 * setCashierVm so the amount and plate number can be shown.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.viewmodel.CashierVm;

public abstract class BankcardActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout constrainAddCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout linAmount;

  /**
   * Only a reference to the view; neither this class nor its subclass sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPayMethodText;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  /**
   * Stays null until the subclass's setCashierVm runs; getCashierVm returns the stored reference.
   */
  @Bindable
  protected CashierVm mCashierVm;

  /**
   * Stores views found by the subclass, which passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected BankcardActivityCashierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ConstraintLayout constrainAddCard, Guideline guideline,
      ImageView ivAdd, LinearLayout linAmount, RecyclerView rvPayType, TextView tvAdd,
      TextView tvAmount, TextView tvLicensePlate, TextView tvPayMethodText, TextView tvRate,
      TextView tvText, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.constrainAddCard = constrainAddCard;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.linAmount = linAmount;
    this.rvPayType = rvPayType;
    this.tvAdd = tvAdd;
    this.tvAmount = tvAmount;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPayMethodText = tvPayMethodText;
    this.tvRate = tvRate;
    this.tvText = tvText;
    this.tvTips = tvTips;
  }

  /**
   * Implementations mark the binding dirty and request a rebind; the amount and plate views change
   * when that pass runs.
   */
  public abstract void setCashierVm(@Nullable CashierVm cashierVm);

  @Nullable
  public CashierVm getCashierVm() {
    return mCashierVm;
  }

  @NonNull
  public static BankcardActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // has no parent.
    return ViewDataBinding.<BankcardActivityCashierBinding>inflateInternal(inflater, R.layout.bankcard_activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<BankcardActivityCashierBinding>inflateInternal(inflater, R.layout.bankcard_activity_cashier, null, false, component);
  }

  public static BankcardActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
    return (BankcardActivityCashierBinding)bind(component, view, R.layout.bankcard_activity_cashier);
  }
}
