/*
 * Gives typed access to the item_activity_recharge_record layout: five views found by id (a button
 * and four text fields) and a record variable of type RechargeRecordInfo. Each inflate or bind
 * overload without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. All paths therefore end in inflateInternal, or in the protected bind, with this
 * layout id. setRecord is left to the subclass, which pairs the write of mRecord with a rebind
 * request.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.RechargeRecordInfo;

/**
 * Binding for item_activity_recharge_record: one top-up of the card.
 */
public abstract class ItemActivityRechargeRecordBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to this button, so click handling and state are set by the code
   * that holds the binding.
   */
  @NonNull
  public final Button btnActivation;

  /**
   * Not bound; the amount text has to be set by the caller.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * May be null. getRecord returns whatever setRecord last stored.
   */
  @Bindable
  protected RechargeRecordInfo mRecord;

  protected ItemActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      TextView tvAmount,
      TextView tvCardID,
      TextView tvDate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvAmount = tvAmount;
    this.tvCardID = tvCardID;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setRecord(@Nullable RechargeRecordInfo record);

  @Nullable
  public RechargeRecordInfo getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the @Deprecated one given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.item_activity_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.item_activity_recharge_record, null, false, component);
  }

  public static ItemActivityRechargeRecordBinding bind(@NonNull View view) {
    // Forwards with the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_activity_recharge_record layout, since the result is
    // cast to this binding type.
    return (ItemActivityRechargeRecordBinding)bind(component, view, R.layout.item_activity_recharge_record);
  }
}
