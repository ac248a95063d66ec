/*
 * Declares the view fields and the bindable PayService of the bankcard_item_pay_type layout, plus
 * the static ways to get a binding for it. Each inflate or bind overload without a component
 * forwards to its component variant with DataBindingUtil's default component. That variant either
 * inflates R.layout.bankcard_item_pay_type or binds an existing view.
 * BankcardItemPayTypeBindingImpl supplies setPayService and the view lookup.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.PayService;

public abstract class BankcardItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBotTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final View viewDiving;

  @Bindable
  protected PayService mPayService;

  /**
   * The subclass passes the views it found in the inflated root; the fields are final, so these
   * view objects serve the binding for its whole life.
   */
  protected BankcardItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivSel, TextView tvAdd, TextView tvBotTip, TextView tvTopTip,
      View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSel = ivSel;
    this.tvAdd = tvAdd;
    this.tvBotTip = tvBotTip;
    this.tvTopTip = tvTopTip;
    this.viewDiving = viewDiving;
  }

  /**
   * BankcardItemPayTypeBindingImpl stores the value in mPayService and requests a rebind;
   * getPayService only returns that field.
   */
  public abstract void setPayService(@Nullable PayService payService);

  public PayService getPayService() {
    return mPayService;
  }

  @NonNull
  public static BankcardItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding of the new root view.
    return ViewDataBinding.<BankcardItemPayTypeBinding>inflateInternal(inflater, R.layout.bankcard_item_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row view has no parent.
    return ViewDataBinding.<BankcardItemPayTypeBinding>inflateInternal(inflater, R.layout.bankcard_item_pay_type, null, false, component);
  }

  public static BankcardItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bankcard_item_pay_type, since bind resolves the
    // binding by that layout id.
    return (BankcardItemPayTypeBinding)bind(component, view, R.layout.bankcard_item_pay_type);
  }
}
