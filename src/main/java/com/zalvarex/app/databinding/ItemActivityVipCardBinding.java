/*
 * Declares the typed handle for the item_activity_vip_card layout: four public view fields set
 * once by the constructor, a nullable VipCardInfo variable read through getData, and static
 * factories. Each inflate overload and each bind call ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_activity_vip_card, so the data binding library picks the concrete object
 * returned. Writing mData and scheduling a rebind is left to the subclass's setData.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardInfo;

/**
 * Binding for one purchased VIP card.
 */
public abstract class ItemActivityVipCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRenewal;

  @NonNull
  public final LinearLayout llInvalid;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvValidityPeriod;

  @Bindable
  protected VipCardInfo mData;

  /**
   * The view arguments arrive already cast from the mapped bindings array. _localFieldCount is the
   * number of observable fields tracked, which is 0 for the implementation in this package.
   */
  protected ItemActivityVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRenewal, LinearLayout llInvalid, TextView tvPlateNum, TextView tvValidityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenewal = btnRenewal;
    this.llInvalid = llInvalid;
    this.tvPlateNum = tvPlateNum;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  public abstract void setData(@Nullable VipCardInfo data);

  @Nullable
  public VipCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardBinding>inflateInternal(inflater, R.layout.item_activity_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is inflated detached, with no container to resolve its
    // layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardBinding>inflateInternal(inflater, R.layout.item_activity_vip_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_activity_vip_card instead of inflating a new one.
   */
  public static ItemActivityVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityVipCardBinding)bind(component, view, R.layout.item_activity_vip_card);
  }
}
