/*
 * Declares the view handle for the bank card detail layout. Public fields reach the detail
 * container, bank icon, bank name, masked card number and unbind text. The single bankcard
 * variable is stored here but set only through the abstract setter, which the implementation uses
 * to schedule a rebind. The static inflate and bind methods tie the handle to
 * bankcard_activity_bank_card_detail with the default binding component.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.BankCard;

/**
 * Binding for bankcard_activity_bank_card_detail: one signed card and its unbind entry.
 */
public abstract class BankcardActivityBankCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consDetail;

  @NonNull
  public final DyeAbsorptionImageView ivBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  /**
   * Exposed so the screen can attach its own click handling; the binding itself sets nothing on
   * it.
   */
  @NonNull
  public final TextView unBind;

  /**
   * Read back by getBankcard; its pay method name, masked number and icon are what the views show.
   */
  @Bindable
  protected BankCard mBankcard;

  protected BankcardActivityBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consDetail, DyeAbsorptionImageView ivBank, TextView tvBankName,
      TextView tvCardNo, TextView unBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consDetail = consDetail;
    this.ivBank = ivBank;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.unBind = unBind;
  }

  /**
   * Abstract so the implementation can mark the card dirty. With null, the texts are cleared and
   * the icon falls back to the placeholder.
   */
  public abstract void setBankcard(@Nullable BankCard bankcard);

  @Nullable
  public BankCard getBankcard() {
    return mBankcard;
  }

  @NonNull
  public static BankcardActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.bankcard_activity_bank_card_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root view is returned unattached.
   */
  @NonNull
  public static BankcardActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityBankCardDetailBinding>inflateInternal(inflater, R.layout.bankcard_activity_bank_card_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of a bankcard_activity_bank_card_detail layout.
   */
  public static BankcardActivityBankCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankcardActivityBankCardDetailBinding)bind(component, view, R.layout.bankcard_activity_bank_card_detail);
  }
}
