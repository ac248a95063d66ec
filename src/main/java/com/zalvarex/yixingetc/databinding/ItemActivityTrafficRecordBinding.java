/*
 * Typed holder for one traffic record item (item_activity_traffic_record): start and end tag
 * images, amount, start, end, end-time and text views, each in a final field. A TrafficRecordInfo
 * variable is kept in mInfo and set through the abstract setInfo, and the concrete binding moves
 * station names into the views on the next rebind. getInfo returns the last record set, or null.
 * inflate creates the tree from the layout and bind wraps an existing one; the overloads without a
 * component use the library's default binding component.
 */
package com.zalvarex.yixingetc.databinding;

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

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.TrafficRecordInfo;

public abstract class ItemActivityTrafficRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEndTag;

  @NonNull
  public final ImageView ivStartTag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected TrafficRecordInfo mInfo;

  /**
   * The views arrive already resolved from the mapped tree in this fixed parameter order; each
   * field is assigned once.
   */
  protected ItemActivityTrafficRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEndTag, ImageView ivStartTag, TextView tvAmount,
      TextView tvEnd, TextView tvEndTime, TextView tvStart, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndTag = ivEndTag;
    this.ivStartTag = ivStartTag;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  /**
   * The implementation stores info and schedules a rebind, and only the start and end station
   * texts are bound from it.
   */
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
    // root and attachToRoot are forwarded as given; with true, the item is added to root
    // immediately.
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
    // Null root and false inflate the item detached from any parent.
    return ViewDataBinding.<ItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.item_activity_traffic_record, null, false, component);
  }

  public static ItemActivityTrafficRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityTrafficRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from item_activity_traffic_record.
    return (ItemActivityTrafficRecordBinding)bind(component, view, R.layout.item_activity_traffic_record);
  }
}
