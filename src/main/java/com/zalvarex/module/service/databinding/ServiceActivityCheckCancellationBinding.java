/*
 * Gives typed, final references to the views of the service_activity_check_cancellation layout,
 * plus static factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent(). The class is
 * abstract: a concrete subclass finds each view and passes them all to the protected constructor
 * in one fixed order, and the fields never change after that. Field names and types therefore have
 * to change together with that layout's view ids.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.view.UploadImageView;

/**
 * Callers hold this abstract type, while ServiceActivityCheckCancellationBindingImpl supplies the
 * view lookup and the binding behavior.
 */
public abstract class ServiceActivityCheckCancellationBinding extends ViewDataBinding {
  /**
   * This is a TextView despite the btn prefix, so only TextView methods are available on it.
   * Likewise, the View-typed viewDiving fields below expose only base View methods.
   */
  @NonNull
  public final TextView btnDeviceLoss;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * UploadImageView is this module's own view class, and ivCardBack, ivCardFront and ivIDCardFront
   * are the only fields of that type.
   */
  @NonNull
  public final UploadImageView ivCardBack;

  @NonNull
  public final UploadImageView ivCardFront;

  @NonNull
  public final UploadImageView ivIDCardFront;

  @NonNull
  public final LinearLayout llAccountText;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankNo;

  @NonNull
  public final LinearLayout llEtcCard;

  @NonNull
  public final LinearLayout llIDCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancelAmount;

  @NonNull
  public final TextView tvCancelCycleDes;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEtcCardText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromptInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final FrameLayout viewCustomerService;

  @NonNull
  public final View viewDivingBanK;

  @NonNull
  public final View viewDivingBanNo;

  @NonNull
  public final View viewDivingName;

  /**
   * Fields are assigned in parameter order, so arguments must arrive in exactly this sequence.
   * Five EditText and nine TextView parameters share a type, so swapping two of them in a subclass
   * still compiles but points a field at the wrong view. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ServiceActivityCheckCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDeviceLoss, Button btnGetCode, Button btnSend,
      CheckBox cbAgreement, EditText etBalance, EditText etBank, EditText etBankNo, EditText etCode,
      EditText etName, UploadImageView ivCardBack, UploadImageView ivCardFront,
      UploadImageView ivIDCardFront, LinearLayout llAccountText, LinearLayout llBalance,
      LinearLayout llBank, LinearLayout llBankNo, LinearLayout llEtcCard, LinearLayout llIDCard,
      LinearLayout llName, TextView tvAgreement, TextView tvCancelAmount, TextView tvCancelCycleDes,
      TextView tvCustomerService, TextView tvEtcCardText, TextView tvPhone, TextView tvPromptInfo,
      TextView tvReason, FrameLayout viewCustomerService, View viewDivingBanK, View viewDivingBanNo,
      View viewDivingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceLoss = btnDeviceLoss;
    this.btnGetCode = btnGetCode;
    this.btnSend = btnSend;
    this.cbAgreement = cbAgreement;
    this.etBalance = etBalance;
    this.etBank = etBank;
    this.etBankNo = etBankNo;
    this.etCode = etCode;
    this.etName = etName;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivIDCardFront = ivIDCardFront;
    this.llAccountText = llAccountText;
    this.llBalance = llBalance;
    this.llBank = llBank;
    this.llBankNo = llBankNo;
    this.llEtcCard = llEtcCard;
    this.llIDCard = llIDCard;
    this.llName = llName;
    this.tvAgreement = tvAgreement;
    this.tvCancelAmount = tvCancelAmount;
    this.tvCancelCycleDes = tvCancelCycleDes;
    this.tvCustomerService = tvCustomerService;
    this.tvEtcCardText = tvEtcCardText;
    this.tvPhone = tvPhone;
    this.tvPromptInfo = tvPromptInfo;
    this.tvReason = tvReason;
    this.viewCustomerService = viewCustomerService;
    this.viewDivingBanK = viewDivingBanK;
    this.viewDivingBanNo = viewDivingBanNo;
    this.viewDivingName = viewDivingName;
  }

  /**
   * With a non-null root, the inflated hierarchy takes its layout params from root and is added to
   * it only if attachToRoot is true. With a null root, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ServiceActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed here
    // by the explicit type argument.
    return ViewDataBinding.<ServiceActivityCheckCancellationBinding>inflateInternal(inflater, R.layout.service_activity_check_cancellation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ServiceActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCheckCancellationBinding>inflateInternal(inflater, R.layout.service_activity_check_cancellation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ServiceActivityCheckCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCheckCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this class; a binding of any
    // other class fails here with ClassCastException.
    return (ServiceActivityCheckCancellationBinding)bind(component, view, R.layout.service_activity_check_cancellation);
  }
}
