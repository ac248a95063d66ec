/*
 * Declares the abstract binding for the recharge-record layout: it holds public final references
 * to the layout's views and three bindable variables whose setters a generated implementation
 * supplies. Callers obtain an instance through the static inflate or bind methods. Both route
 * through ViewDataBinding using the layout resource id and the default binding component from
 * DataBindingUtil.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdvActivityRechargeRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;
  @NonNull
  public final android.widget.RelativeLayout rlUserData;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;
  @NonNull
  public final android.widget.TextView tvBalance;
  @NonNull
  public final android.widget.TextView tvBalanceText;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvWarning;
  @NonNull
  public final android.view.View viewLoad;
  @NonNull
  public final android.widget.FrameLayout viewLoadLayout;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout viewRefreshLayout;
  /**
   * These hold the values last given to the abstract setters; the getters return them, so a getter
   * returns null until its setter has been called.
   */
  @Bindable
  protected com.zalvarex.common.service.IUserService mUser;
  @Bindable
  protected com.zalvarex.module.advance.bean.WalletInfo mData;
  @Bindable
  protected com.zalvarex.module.advance.bean.WarningSummary mSummary;
  protected AdvActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead, android.widget.RelativeLayout rlUserData,
      androidx.recyclerview.widget.RecyclerView rvData, android.widget.TextView tvBalance,
      android.widget.TextView tvBalanceText, android.widget.TextView tvPhone,
      android.widget.TextView tvUserName, android.widget.TextView tvWarning, android.view.View viewLoad,
      android.widget.FrameLayout viewLoadLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout viewRefreshLayout) {
    // _localFieldCount tells the base class how many observable fields the implementation tracks;
    // the views arrive already mapped from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlUserData = rlUserData;
    this.rvData = rvData;
    this.tvBalance = tvBalance;
    this.tvBalanceText = tvBalanceText;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvWarning = tvWarning;
    this.viewLoad = viewLoad;
    this.viewLoadLayout = viewLoadLayout;
    this.viewRefreshLayout = viewRefreshLayout;
  }
  /**
   * Implementations are expected to store the value and schedule a rebind; this base class only
   * declares the setter.
   */
  public abstract void setUser(@Nullable com.zalvarex.common.service.IUserService User);
  @Nullable
  public com.zalvarex.common.service.IUserService getUser() {
    return mUser;
  }
  public abstract void setData(@Nullable com.zalvarex.module.advance.bean.WalletInfo Data);
  @Nullable
  public com.zalvarex.module.advance.bean.WalletInfo getData() {
    return mData;
  }
  public abstract void setSummary(@Nullable com.zalvarex.module.advance.bean.WarningSummary Summary);
  @Nullable
  public com.zalvarex.module.advance.bean.WarningSummary getSummary() {
    return mSummary;
  }
  @NonNull
  public static AdvActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdvActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvActivityRechargeRecordBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_recharge_record, root, attachToRoot, component);
  }
  @NonNull
  public static AdvActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AdvActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdvActivityRechargeRecordBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_recharge_record, null, false, component);
  }
  public static AdvActivityRechargeRecordBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout; the cast in the overload fails if the view
    // came from a different layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AdvActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdvActivityRechargeRecordBinding)bind(component, view, com.zalvarex.module.advance.R.layout.adv_activity_recharge_record);
  }
}
