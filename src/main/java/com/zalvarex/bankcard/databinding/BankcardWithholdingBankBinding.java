/*
 * Declares the typed view handles and the single view-model variable of the add-card form layout,
 * plus static ways to get a binding: inflate a new view tree from the layout or bind one already
 * inflated. Every inflate and bind call ends in the data binding library, which returns the
 * concrete subclass for the layout. setAddCardVm is left to that subclass, which stores the model
 * in mAddCardVm and schedules a rebind.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.viewmodel.AddBankCardVm;

/**
 * Binding for bankcard_withholding_bank, the card form of the add-card screen: holder (self or
 * another person), card type, card number, holder name and ID, phone and SMS code. The inputs are
 * bound both ways to the fields of AddBankCardVm.
 */
public abstract class BankcardWithholdingBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etBankUserID;

  @NonNull
  public final EditText etBankUserName;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton rbtnIsSelfFalse;

  @NonNull
  public final RadioButton rbtnIsSelfTrue;

  @NonNull
  public final RadioGroup rgIsSelf;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final LinearLayout viewBankUser;

  /**
   * Set only through setAddCardVm. While it is null, the form shows empty inputs, hides the holder
   * block and disables the code button.
   */
  @Bindable
  protected AddBankCardVm mAddCardVm;

  /**
   * _localFieldCount is how many observables the subclass tracks. Each view argument goes into the
   * final field of the same name and is never reassigned.
   */
  protected BankcardWithholdingBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, EditText etBankNo, EditText etBankUserID, EditText etBankUserName,
      EditText etCode, EditText etPhone, RadioButton rbtnIsSelfFalse, RadioButton rbtnIsSelfTrue,
      RadioGroup rgIsSelf, TextView tvBank, LinearLayout viewBankUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etBankNo = etBankNo;
    this.etBankUserID = etBankUserID;
    this.etBankUserName = etBankUserName;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rbtnIsSelfFalse = rbtnIsSelfFalse;
    this.rbtnIsSelfTrue = rbtnIsSelfTrue;
    this.rgIsSelf = rgIsSelf;
    this.tvBank = tvBank;
    this.viewBankUser = viewBankUser;
  }

  public abstract void setAddCardVm(@Nullable AddBankCardVm addCardVm);

  @Nullable
  public AddBankCardVm getAddCardVm() {
    return mAddCardVm;
  }

  @NonNull
  public static BankcardWithholdingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters installed with
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardWithholdingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<BankcardWithholdingBankBinding>inflateInternal(inflater, R.layout.bankcard_withholding_bank, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardWithholdingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardWithholdingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped, as LayoutInflater does for a null
    // root.
    return ViewDataBinding.<BankcardWithholdingBankBinding>inflateInternal(inflater, R.layout.bankcard_withholding_bank, null, false, component);
  }

  public static BankcardWithholdingBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardWithholdingBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bankcard_withholding_bank; the cast holds because the library
    // returns the subclass registered for that layout.
    return (BankcardWithholdingBankBinding)bind(component, view, R.layout.bankcard_withholding_bank);
  }
}
