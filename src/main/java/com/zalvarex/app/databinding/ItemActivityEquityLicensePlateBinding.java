/*
 * Declares the typed binding for item_activity_equity_license_plate. It exposes a marker image, a
 * car info container, a RecyclerView for the car's equities and three text views, all as final
 * fields, and carries one CarEquityBean variable named item. The subclass constructor hands in the
 * views it found, and setItem is left to it. The static inflate methods build the view tree from
 * the layout id, and bind wraps a view that is already inflated.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.CarEquityBean;

/**
 * Binding for one car of 我的权益: the plate card and the car's own list of equities.
 */
public abstract class ItemActivityEquityLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final RelativeLayout rlCarInfo;

  /**
   * Holds this car's equities; the binding itself sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvEquityNum;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the CarEquityBean last passed to setItem; it is null before the first call.
   */
  @Bindable
  protected CarEquityBean mItem;

  /**
   * The six views are assigned in the order they are listed, so a subclass must pass them in that
   * order.
   */
  protected ItemActivityEquityLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMarker, RelativeLayout rlCarInfo, RecyclerView rvEquity, TextView tvEquityNum, TextView tvLicensePlate, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.rlCarInfo = rlCarInfo;
    this.rvEquity = rvEquity;
    this.tvEquityNum = tvEquityNum;
    this.tvLicensePlate = tvLicensePlate;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the subclass, which stores the value and flags a rebind.
   */
  public abstract void setItem(@Nullable CarEquityBean item);

  @Nullable
  public CarEquityBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEquityLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEquityLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemActivityEquityLicensePlateBinding>inflateInternal(inflater, R.layout.item_activity_equity_license_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEquityLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEquityLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the license plate layout standalone.
    return ViewDataBinding.<ItemActivityEquityLicensePlateBinding>inflateInternal(inflater, R.layout.item_activity_equity_license_plate, null, false, component);
  }

  public static ItemActivityEquityLicensePlateBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEquityLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view for the license plate layout id and casts it.
    return (ItemActivityEquityLicensePlateBinding)bind(component, view, R.layout.item_activity_equity_license_plate);
  }
}
