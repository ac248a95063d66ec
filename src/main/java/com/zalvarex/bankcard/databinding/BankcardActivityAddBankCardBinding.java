/*
 * Declares the typed view handle for the add-bank-card layout. Public fields reach the sign
 * button, the agreement box, the bank header views and the included card form binding. The
 * activity and AddBankCardVm variables are stored here but set only through abstract setters, so a
 * subclass can mark them dirty and request a rebind. The static inflate and bind methods tie the
 * handle to bankcard_activity_add_bank_card with the default binding component.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.activity.AddBankCardActivity;
import com.zalvarex.bankcard.viewmodel.AddBankCardVm;

/**
 * Binding for bankcard_activity_add_bank_card: the bank header, the included card form, the
 * agreement box and the sign button.
 */
public abstract class BankcardActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * holdBank is the binding of the included card form layout, not a plain view; the implementation
   * passes addCardVm on to it.
   */
  @NonNull
  public final BankcardWithholdingBankBinding holdBank;

  @NonNull
  public final DyeAbsorptionImageView ivBank;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBankName;

  /**
   * Read back by getActivity and changed only through setActivity, which also schedules a rebind.
   */
  @Bindable
  protected AddBankCardActivity mActivity;

  @Bindable
  protected AddBankCardVm mAddCardVm;

  protected BankcardActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, CheckBox cbAgreement, BankcardWithholdingBankBinding holdBank,
      DyeAbsorptionImageView ivBank, RelativeLayout rlHead, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.cbAgreement = cbAgreement;
    this.holdBank = holdBank;
    this.ivBank = ivBank;
    this.rlHead = rlHead;
    this.tvBankName = tvBankName;
  }

  /**
   * Abstract so the implementation can flag the variable dirty and request a rebind; writing
   * mActivity directly would leave the views unrefreshed.
   */
  public abstract void setActivity(@Nullable AddBankCardActivity activity);

  @Nullable
  public AddBankCardActivity getActivity() {
    return mActivity;
  }

  public abstract void setAddCardVm(@Nullable AddBankCardVm addCardVm);

  @Nullable
  public AddBankCardVm getAddCardVm() {
    return mAddCardVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static BankcardActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityAddBankCardBinding>inflateInternal(inflater, R.layout.bankcard_activity_add_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root view is returned unattached.
   */
  @NonNull
  public static BankcardActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityAddBankCardBinding>inflateInternal(inflater, R.layout.bankcard_activity_add_bank_card, null, false, component);
  }

  /**
   * The view passed in must be the root of a bankcard_activity_add_bank_card layout.
   */
  public static BankcardActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankcardActivityAddBankCardBinding)bind(component, view, R.layout.bankcard_activity_add_bank_card);
  }
}
