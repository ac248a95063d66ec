/*
 * Declares the view handle for the bank card management layout. Public fields reach the card list
 * RecyclerView and the add-card text. The BankCardManageActivity variable is stored here and set
 * through an abstract setter that a subclass overrides to refresh the views using it. The static
 * inflate and bind methods tie the handle to bankcard_activity_bank_card_manage with the default
 * binding component.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.activity.BankCardManageActivity;

/**
 * Binding for bankcard_activity_bank_card_manage: the signed cards and the add-card entry.
 */
public abstract class BankcardActivityBankCardManageBinding extends ViewDataBinding {
  /**
   * Only the list view is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddCard;

  /**
   * Read back by getActivity and changed only through setActivity.
   */
  @Bindable
  protected BankCardManageActivity mActivity;

  protected BankcardActivityBankCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvAddCard = tvAddCard;
  }

  /**
   * Abstract so a subclass can mark the activity dirty and rebind the views that use it.
   */
  public abstract void setActivity(@Nullable BankCardManageActivity activity);

  @Nullable
  public BankCardManageActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is true the inflated root view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static BankcardActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityBankCardManageBinding>inflateInternal(inflater, R.layout.bankcard_activity_bank_card_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the root view is returned unattached.
   */
  @NonNull
  public static BankcardActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankcardActivityBankCardManageBinding>inflateInternal(inflater, R.layout.bankcard_activity_bank_card_manage, null, false, component);
  }

  /**
   * The view passed in must be the root of a bankcard_activity_bank_card_manage layout.
   */
  public static BankcardActivityBankCardManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityBankCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankcardActivityBankCardManageBinding)bind(component, view, R.layout.bankcard_activity_bank_card_manage);
  }
}
