/*
 * Declares the view fields of the bankcard_layout_quick_add_bank layout: two EditText fields, a
 * RadioGroup with two RadioButtons and two LinearLayout containers. It also declares a bindable
 * QuickAddBankCardVm and the static ways to inflate or bind the layout. Overloads without a
 * component forward to their component variants with DataBindingUtil's default component. A
 * concrete subclass must provide setAddCardVm and pass in the views found in the root.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm;

public abstract class BankcardLayoutQuickAddBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankUserID;

  @NonNull
  public final EditText etBankUserName;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final RadioButton rbtnCreditCard;

  @NonNull
  public final RadioButton rbtnUnionPay;

  @NonNull
  public final RadioGroup rgCardType;

  @NonNull
  public final LinearLayout viewBankUser;

  /**
   * getAddCardVm returns this field as it is; it stays null until a subclass assigns it.
   */
  @Bindable
  protected QuickAddBankCardVm mAddCardVm;

  /**
   * The subclass passes the views found in the inflated root; the fields are final, so the same
   * view objects serve the binding for its whole life.
   */
  protected BankcardLayoutQuickAddBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBankUserID, EditText etBankUserName, LinearLayout llBank,
      RadioButton rbtnCreditCard, RadioButton rbtnUnionPay, RadioGroup rgCardType,
      LinearLayout viewBankUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankUserID = etBankUserID;
    this.etBankUserName = etBankUserName;
    this.llBank = llBank;
    this.rbtnCreditCard = rbtnCreditCard;
    this.rbtnUnionPay = rbtnUnionPay;
    this.rgCardType = rgCardType;
    this.viewBankUser = viewBankUser;
  }

  public abstract void setAddCardVm(@Nullable QuickAddBankCardVm addCardVm);

  public QuickAddBankCardVm getAddCardVm() {
    return mAddCardVm;
  }

  @NonNull
  public static BankcardLayoutQuickAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardLayoutQuickAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding of the new root view.
    return ViewDataBinding.<BankcardLayoutQuickAddBankBinding>inflateInternal(inflater, R.layout.bankcard_layout_quick_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardLayoutQuickAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardLayoutQuickAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<BankcardLayoutQuickAddBankBinding>inflateInternal(inflater, R.layout.bankcard_layout_quick_add_bank, null, false, component);
  }

  public static BankcardLayoutQuickAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardLayoutQuickAddBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bankcard_layout_quick_add_bank, since bind
    // resolves the binding by that layout id.
    return (BankcardLayoutQuickAddBankBinding)bind(component, view, R.layout.bankcard_layout_quick_add_bank);
  }
}
