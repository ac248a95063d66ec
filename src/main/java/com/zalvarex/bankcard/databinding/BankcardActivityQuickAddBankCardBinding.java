/*
 * Gives typed access to the quick add bank card layout, including a nested binding for an included
 * section held in holdBank, and stores a nullable QuickAddBankCardVm under the name addCardVm. The
 * static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.bankcard_activity_quick_add_bank_card, using DataBindingUtil.getDefaultComponent() when
 * no component is passed. setAddCardVm is left to the concrete subclass, which decides how the
 * view model reaches the views.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm;

public abstract class BankcardActivityQuickAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  /**
   * A binding object for the included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final BankcardLayoutQuickAddBankBinding holdBank;

  @NonNull
  public final DyeAbsorptionImageView ivBank;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRate;

  /**
   * Null until setAddCardVm runs; getAddCardVm returns whatever was last stored.
   */
  @Bindable
  protected QuickAddBankCardVm mAddCardVm;

  protected BankcardActivityQuickAddBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSign, BankcardLayoutQuickAddBankBinding holdBank,
      DyeAbsorptionImageView ivBank, RelativeLayout rlHead, TextView tvAgreement, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.holdBank = holdBank;
    this.ivBank = ivBank;
    this.rlHead = rlHead;
    this.tvAgreement = tvAgreement;
    this.tvRate = tvRate;
  }

  /**
   * Implementations must store the value in mAddCardVm for getAddCardVm to return it.
   */
  public abstract void setAddCardVm(@Nullable QuickAddBankCardVm addCardVm);

  @Nullable
  public QuickAddBankCardVm getAddCardVm() {
    return mAddCardVm;
  }

  @NonNull
  public static BankcardActivityQuickAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityQuickAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<BankcardActivityQuickAddBankCardBinding>inflateInternal(inflater, R.layout.bankcard_activity_quick_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardActivityQuickAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityQuickAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<BankcardActivityQuickAddBankCardBinding>inflateInternal(inflater, R.layout.bankcard_activity_quick_add_bank_card, null, false, component);
  }

  public static BankcardActivityQuickAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityQuickAddBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout rather than inflating one, and the cast expects the
    // matching binding class.
    return (BankcardActivityQuickAddBankCardBinding)bind(component, view, R.layout.bankcard_activity_quick_add_bank_card);
  }
}
