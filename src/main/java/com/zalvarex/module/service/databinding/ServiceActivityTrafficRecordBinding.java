/*
 * Exposes the fourteen views of the service_activity_traffic_record layout, among them a
 * RecyclerView, a SmartRefreshLayout and seven TextViews, together with one bindable variable: the
 * EtcOrder held in mCard. Instances come from inflating that layout or binding an existing view
 * through ViewDataBinding, and the short overloads supply the default component. setCard is
 * abstract. The subclass stores the order, and its binding pass copies fields of that order into
 * six of the text views. getCard returns whatever was last stored.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;

/**
 * 出行记录
 * */
@SuppressWarnings("ALL")
public abstract class ServiceActivityTrafficRecordBinding extends ViewDataBinding {

  /**
   * The subclass writes this field in setCard and reads it during each binding pass. It is null
   * before the first setCard call.
   */
  @Bindable
  protected EtcOrder mCard;

  @NonNull
  public final FrameLayout layoutRefreshLayout;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvCardText;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvObuText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final FrameLayout viewLoadLayout;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Stores the fourteen views after the base constructor runs. The seven TextView parameters share
   * a type, so the subclass must pass them in exactly this order, or card values would show in the
   * wrong views.
   */
  protected ServiceActivityTrafficRecordBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull FrameLayout layoutRefreshLayout,
      @NonNull LinearLayout llCardInfo, @NonNull RelativeLayout rlCard,
      @NonNull RecyclerView rvData, @NonNull TextView tvCardID, @NonNull TextView tvCardText,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvLicensePlateColor,
      @NonNull TextView tvObuNo, @NonNull TextView tvObuText, @NonNull TextView tvStatus,
      @NonNull View viewLoad, @NonNull FrameLayout viewLoadLayout,
      @NonNull SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.llCardInfo = llCardInfo;
    this.rlCard = rlCard;
    this.rvData = rvData;
    this.tvCardID = tvCardID;
    this.tvCardText = tvCardText;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvObuNo = tvObuNo;
    this.tvObuText = tvObuText;
    this.tvStatus = tvStatus;
    this.viewLoad = viewLoad;
    this.viewLoadLayout = viewLoadLayout;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ServiceActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding wraps the inflated root whether or not attachToParent added it to parent.
    return ViewDataBinding.<ServiceActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.service_activity_traffic_record, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ServiceActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.service_activity_traffic_record, null, false, component);
  }

  public static ServiceActivityTrafficRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityTrafficRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from service_activity_traffic_record, because the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ServiceActivityTrafficRecordBinding)bind(component, view, R.layout.service_activity_traffic_record);
  }

  /**
   * The subclass records the change and schedules a rebind instead of updating views at once. null
   * is accepted, and the next pass then shows empty or handled-null text.
   */
  public abstract void setCard(@Nullable EtcOrder Card);

  /**
   * Returns the stored reference as it is, or null if no card has been set.
   */
  @Nullable
  public EtcOrder getCard() {
    return mCard;
  }
}
