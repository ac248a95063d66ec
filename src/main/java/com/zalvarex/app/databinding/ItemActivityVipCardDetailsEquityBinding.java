/*
 * Declares the typed handle for the item_activity_vip_card_details_equity layout: one public
 * tvApply view, a nullable VipEquityBean in mData, and static factories. Each inflate or bind
 * overload hands R.layout.item_activity_vip_card_details_equity to ViewDataBinding.inflateInternal
 * or bind, optionally with a binding component. The subclass's setData is the only writer of
 * mData.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;

/**
 * Binding for one equity on the VIP card details page.
 */
public abstract class ItemActivityVipCardDetailsEquityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApply;

  /**
   * Bindable under BR.data; getData returns whatever setData last stored, possibly null.
   */
  @Bindable
  protected VipEquityBean mData;

  /**
   * tvApply is the single view with an id, and it comes from index 1 of the mapped bindings array.
   */
  protected ItemActivityVipCardDetailsEquityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
  }

  public abstract void setData(@Nullable VipEquityBean data);

  @Nullable
  public VipEquityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityVipCardDetailsEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardDetailsEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardDetailsEquityBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_details_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityVipCardDetailsEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardDetailsEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardDetailsEquityBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_details_equity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static ItemActivityVipCardDetailsEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityVipCardDetailsEquityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityVipCardDetailsEquityBinding)bind(component, view, R.layout.item_activity_vip_card_details_equity);
  }
}
