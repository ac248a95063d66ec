/*
 * Declares the typed handle for one card row: the CardView, the bank icon view, the bank-name and
 * card-number texts, and the BankCard variable. The static inflate and bind factories all resolve
 * the layout bankcard_item_bank_card through ViewDataBinding. The concrete subclass supplies
 * setBankCard and the binding pass.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.BankCard;

/**
 * Binding for bankcard_item_bank_card, one signed card in the card list.
 */
public abstract class BankcardItemBankCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBank;

  @NonNull
  public final DyeAbsorptionImageView ivBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  /**
   * Holds the card last passed to setBankCard; getBankCard returns null until then.
   */
  @Bindable
  protected BankCard mBankCard;

  /**
   * Takes the views in the order the subclass casts them out of its bindings array.
   */
  protected BankcardItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBank, DyeAbsorptionImageView ivBank, TextView tvBankName, TextView tvCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBank = cardBank;
    this.ivBank = ivBank;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
  }

  public abstract void setBankCard(@Nullable BankCard bankCard);

  @Nullable
  public BankCard getBankCard() {
    return mBankCard;
  }

  @NonNull
  public static BankcardItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Inflating with the parent and attachToRoot false gives
    // the row the parent's layout parameters without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardItemBankCardBinding>inflateInternal(inflater, R.layout.bankcard_item_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root gets no layout parameters from a parent.
    return ViewDataBinding.<BankcardItemBankCardBinding>inflateInternal(inflater, R.layout.bankcard_item_bank_card, null, false, component);
  }

  public static BankcardItemBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated row view rather than creating one.
    return (BankcardItemBankCardBinding)bind(component, view, R.layout.bankcard_item_bank_card);
  }
}
