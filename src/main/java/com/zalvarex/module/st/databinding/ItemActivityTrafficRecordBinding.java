/*
 * Base binding for an item_activity_traffic_record row: it holds the five TextViews found by id
 * and two bindable variables, a head string and a TrafficRecordInfo, whose setters the subclass
 * implements to flag changes and queue a rebind. The getters only return what the last setter
 * stored, null before any call. The inflate and bind factories without a component argument hand
 * DataBindingUtil's default component to the deprecated overloads that take one, which do the
 * inflating or wrapping.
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
import com.zalvarex.module.st.bean.TrafficRecordInfo;

/**
 * Binding for item_activity_traffic_record: one toll passage.
 */
public abstract class ItemActivityTrafficRecordBinding extends ViewDataBinding {
  /**
   * Slots 4 to 8 of the mapped array supply these five views; executeBindings writes none of them.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Holds the last value given to setHead; executeBindings passes it to the image loader for the
   * row's ImageView.
   */
  @Bindable
  protected String mHead;

  /**
   * Source of the entry and exit station names shown by the row; may be null, which blanks both
   * texts.
   */
  @Bindable
  protected TrafficRecordInfo mInfo;

  protected ItemActivityTrafficRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount,
      TextView tvEndTime,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implemented in the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setHead(@Nullable String head);

  @Nullable
  public String getHead() {
    return mHead;
  }

  public abstract void setInfo(@Nullable TrafficRecordInfo info);

  @Nullable
  public TrafficRecordInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.item_activity_traffic_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.item_activity_traffic_record, null, false, component);
  }

  public static ItemActivityTrafficRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityTrafficRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityTrafficRecordBinding)bind(component, view, R.layout.item_activity_traffic_record);
  }
}
