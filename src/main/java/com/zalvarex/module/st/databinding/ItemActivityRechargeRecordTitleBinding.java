/*
 * Gives typed access to the item_activity_recharge_record_title layout: three text views found by
 * id and a card variable of type CardInfo. The overloads without a component argument forward to
 * the @Deprecated ones with DataBindingUtil's default component, so every path inflates or binds
 * this layout id. setCard is implemented by the subclass, which stores mCard, marks it dirty and
 * requests a rebind; getCard reads the field back.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;

/**
 * Binding for item_activity_recharge_record_title: the default card above a record list.
 */
public abstract class ItemActivityRechargeRecordTitleBinding extends ViewDataBinding {
  /**
   * Filled by the binding from card.etcNo and also exposed for direct access.
   */
  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * Filled from card.colorDesc; a null card leaves it with null text.
   */
  @NonNull
  public final TextView tvLicensePlateColor;

  /**
   * May be null. setCard in the subclass writes this together with its dirty flag, and a direct
   * write would not trigger a rebind.
   */
  @Bindable
  protected CardInfo mCard;

  protected ItemActivityRechargeRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardID,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardID = tvCardID;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
  }

  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static ItemActivityRechargeRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this overload match the @Deprecated one given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRechargeRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemActivityRechargeRecordTitleBinding>inflateInternal(inflater, R.layout.item_activity_recharge_record_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityRechargeRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRechargeRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityRechargeRecordTitleBinding>inflateInternal(inflater, R.layout.item_activity_recharge_record_title, null, false, component);
  }

  public static ItemActivityRechargeRecordTitleBinding bind(@NonNull View view) {
    // Forwards with the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityRechargeRecordTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_activity_recharge_record_title layout, because the
    // result is cast to this type.
    return (ItemActivityRechargeRecordTitleBinding)bind(component, view, R.layout.item_activity_recharge_record_title);
  }
}
