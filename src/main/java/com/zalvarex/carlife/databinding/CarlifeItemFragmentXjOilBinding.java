/*
 * Declares the seven views of a fuel station row and its GasStationBean variable, with static
 * factories that inflate the layout or wrap an inflated view. The views are public final fields.
 * Callers obtain an instance from inflate or bind, then pass the station to setItem, and getItem
 * hands back the same value.
 */
package com.zalvarex.carlife.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.GasStationBean;

/**
 * Binding for carlife_item_fragment_xj_oil, the older fuel station row: name, distance, address,
 * labels and the two prices.
 */
public abstract class CarlifeItemFragmentXjOilBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor, in its parameter order.
   */
  @NonNull
  public final LinearLayout llPreferentialPrice;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A RecyclerView, so the labels shown here need an adapter and layout manager supplied outside
   * this binding.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Stores the last value passed to setItem; it may be null.
   */
  @Bindable
  protected GasStationBean mItem;

  /**
   * The view parameters are ordered alphabetically by id, and the subclass must pass them in this
   * order.
   */
  protected CarlifeItemFragmentXjOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPreferentialPrice, LinearLayout llPrice, RecyclerView rvLabel,
      TextView tvAddress, TextView tvDistance, TextView tvName, TextView tvPreferentialPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPreferentialPrice = llPreferentialPrice;
    this.llPrice = llPrice;
    this.rvLabel = rvLabel;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  /**
   * The implementation receives a GasStationBean or null, and the row is updated on a later
   * binding pass.
   */
  public abstract void setItem(@Nullable GasStationBean item);

  @Nullable
  public GasStationBean getItem() {
    return mItem;
  }

  @NonNull
  public static CarlifeItemFragmentXjOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentXjOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentXjOilBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemFragmentXjOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentXjOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentXjOilBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating again.
   */
  public static CarlifeItemFragmentXjOilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemFragmentXjOilBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarlifeItemFragmentXjOilBinding)bind(component, view, R.layout.carlife_item_fragment_xj_oil);
  }
}
