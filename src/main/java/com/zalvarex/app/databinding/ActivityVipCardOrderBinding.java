/*
 * Holds typed references to the views of the VIP card order layout: a filter row with query-date
 * texts, a SmartRefreshLayout and a RecyclerView for the rows. No data variable is declared, so
 * the code that owns the binding fills these views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_vip_card_order, and bind wraps an
 * existing view of that layout. The overloads without a component use DataBindingUtil's default.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.app.R;

public abstract class ActivityVipCardOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFilterCriteria;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvQueryDate;

  @NonNull
  public final TextView tvQueryDateText;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Stores the views looked up by the subclass once in final fields; _localFieldCount is passed to
   * the base class unchanged.
   */
  protected ActivityVipCardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFilterCriteria, RecyclerView rvData, TextView tvQueryDate,
      TextView tvQueryDateText, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilterCriteria = rlFilterCriteria;
    this.rvData = rvData;
    this.tvQueryDate = tvQueryDate;
    this.tvQueryDateText = tvQueryDateText;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardOrderBinding>inflateInternal(inflater, R.layout.activity_vip_card_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityVipCardOrderBinding>inflateInternal(inflater, R.layout.activity_vip_card_order, null, false, component);
  }

  public static ActivityVipCardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this layout id to this type.
    return (ActivityVipCardOrderBinding)bind(component, view, R.layout.activity_vip_card_order);
  }
}
