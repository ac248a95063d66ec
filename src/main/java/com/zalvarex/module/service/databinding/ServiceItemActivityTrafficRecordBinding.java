/*
 * Declares the views and variables for a traffic record row: six TextViews kept as public fields,
 * plus a String head and a TrafficRecordInfo info, both @Bindable. The setters are abstract; the
 * Impl subclass writes the fields and marks them dirty, while the getters here just return them.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * service_item_activity_traffic_record layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.TrafficRecordInfo;

/**
 * Binding for service_item_activity_traffic_record.
 */
public abstract class ServiceItemActivityTrafficRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountFee;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFactoringFee;

  @NonNull
  public final TextView tvFeeDescription;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected String mHead;

  /**
   * Stored by setInfo in the subclass, and read by its executeBindings to fill the station, date
   * and fee texts.
   */
  @Bindable
  protected TrafficRecordInfo mInfo;

  /**
   * The subclass passes the views in exactly this parameter order from its mapped array. Swapping
   * two arguments would attach the wrong view to a field without any error.
   */
  protected ServiceItemActivityTrafficRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountFee, TextView tvEnd, TextView tvFactoringFee, TextView tvFeeDescription, TextView tvLicensePlateColor, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountFee = tvAccountFee;
    this.tvEnd = tvEnd;
    this.tvFactoringFee = tvFactoringFee;
    this.tvFeeDescription = tvFeeDescription;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvStart = tvStart;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the getter only
   * reads mHead.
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

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ServiceItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding for its root view.
    return ViewDataBinding.<ServiceItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.service_item_activity_traffic_record, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ServiceItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.service_item_activity_traffic_record, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a list item's root.
   */
  public static ServiceItemActivityTrafficRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityTrafficRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for view under this layout id; the cast assumes view came
    // from this layout.
    return (ServiceItemActivityTrafficRecordBinding)bind(component, view, R.layout.service_item_activity_traffic_record);
  }
}
