/*
 * Declares the typed handle for a bank-type row: the bank icon, the ivMore image and the card-type
 * text, plus the CanSignBank variable that the concrete subclass binds through setBank. Unlike the
 * sibling handles it offers only three factories, and none of them takes a binding component; each
 * uses the default one.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.R;

/**
 * Binding for bankcard_item_bank_type. Each field is the view whose id matches its name.
 */
public abstract class BankcardItemBankTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.base.library.widget.DyeAbsorptionImageView ivBank;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvBindCardType;

  /**
   * Last value given to setBank; getBank returns it, or null before the first call.
   */
  @Bindable
  protected com.zalvarex.bankcard.bean.CanSignBank mBank;

  protected BankcardItemBankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.base.library.widget.DyeAbsorptionImageView ivBank,
      android.widget.ImageView ivMore,
      android.widget.TextView tvBindCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivMore = ivMore;
    this.tvBindCardType = tvBindCardType;
  }

  public abstract void setBank(@Nullable com.zalvarex.bankcard.bean.CanSignBank bank);

  @Nullable
  public com.zalvarex.bankcard.bean.CanSignBank getBank() {
    return mBank;
  }

  @NonNull
  public static BankcardItemBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type fixes the generic parameter of inflateInternal, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_item_bank_type, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankcardItemBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bankcard_item_bank_type, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BankcardItemBankTypeBinding bind(@NonNull View view) {
    // The cast is needed because this bind overload returns a plain ViewDataBinding.
    return (BankcardItemBankTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bankcard_item_bank_type);
  }
}
