/*
 * Typed handle for the cancel-ETC list row: it exposes the row's two buttons and the licence-plate
 * text view and holds the EtcOrder shown in it. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the object returned is a
 * concrete subclass that implements setItem. getItem returns what setItem last stored.
 */
package com.zalvarex.module.service.databinding;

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

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;

/**
 * Binding for service_item_activity_cancel_etc_list.
 */
public abstract class ServiceItemActivityCancelEtcListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelETC;

  @NonNull
  public final Button btnTransferETC;

  @NonNull
  public final TextView tvLicensePlate;

  @Bindable
  protected EtcOrder mItem;

  /**
   * The views are passed in already found by the subclass, so these final fields are set before
   * any binding runs; the local field count is how many observable objects the subclass tracks.
   */
  protected ServiceItemActivityCancelEtcListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelETC, Button btnTransferETC, TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelETC = btnCancelETC;
    this.btnTransferETC = btnTransferETC;
    this.tvLicensePlate = tvLicensePlate;
  }

  /**
   * The implementation stores the order, marks it dirty and schedules a rebind; null is accepted
   * and clears the row's texts.
   */
  public abstract void setItem(@Nullable EtcOrder item);

  @Nullable
  public EtcOrder getItem() {
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and forwarded unchecked to inflateInternal; the overload without
   * it passes the default component here.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancelEtcListBinding>inflateInternal(inflater, R.layout.service_item_activity_cancel_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancelEtcListBinding>inflateInternal(inflater, R.layout.service_item_activity_cancel_etc_list, null, false, component);
  }

  public static ServiceItemActivityCancelEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityCancelEtcListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemActivityCancelEtcListBinding)bind(component, view, R.layout.service_item_activity_cancel_etc_list);
  }
}
