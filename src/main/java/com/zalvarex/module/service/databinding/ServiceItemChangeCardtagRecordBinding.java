/*
 * Exposes the change card tag record item layout as a binding holding four views, a RecyclerView
 * and three TextViews, each set once in the constructor. The non-deprecated inflate and bind
 * overloads forward to deprecated ones that take the component explicitly, passing the default
 * component. Those call the library with this layout's id. No variables are bound, so callers fill
 * the views through these fields.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_change_cardtag_record.
 */
public abstract class ServiceItemChangeCardtagRecordBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; callers attach an adapter and data themselves.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive already resolved by the subclass, in the slot order of its id table.
   */
  protected ServiceItemChangeCardtagRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData, TextView tvLicensePlate, TextView tvLicensePlateColor, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ServiceItemChangeCardtagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the layout id in the component-taking overload only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemChangeCardtagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the binding type that inflateInternal returns.
    return ViewDataBinding.<ServiceItemChangeCardtagRecordBinding>inflateInternal(inflater, R.layout.service_item_change_cardtag_record, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemChangeCardtagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemChangeCardtagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached and without parent layout parameters.
    return ViewDataBinding.<ServiceItemChangeCardtagRecordBinding>inflateInternal(inflater, R.layout.service_item_change_cardtag_record, null, false, component);
  }

  public static ServiceItemChangeCardtagRecordBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemChangeCardtagRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ServiceItemChangeCardtagRecordBinding)bind(component, view, R.layout.service_item_change_cardtag_record);
  }
}
