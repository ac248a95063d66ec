/*
 * Declares the ten views of a charging site row and its KuaiDianSite variable, and offers static
 * factories that inflate the layout or wrap a view already inflated from it. In the
 * implementation, only name, address and distance follow the data variable. The other seven views
 * are public final fields that code outside the binding fills directly, and a rebind leaves them
 * as they are. Callers obtain an instance from inflate or bind, then call setData.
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

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.KuaiDianSite;

/**
 * Binding for carlife_item_fragment_kuaidian, one charging site row. Name, address and distance
 * come from the data variable; prices, free counts and tags are set by KuaiDianItem.
 */
public abstract class CarlifeItemFragmentKuaidianBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and assigned once in the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvLowerPrice;

  @NonNull
  public final TextView tvLowerPriceTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceText;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final LinearLayout viewLowerPrice;

  /**
   * Holds the last value given to setData, and getData returns it unchanged. It may be null.
   */
  @Bindable
  protected KuaiDianSite mData;

  /**
   * The view parameters are in alphabetical order by id, and this order must match the casts in
   * the implementation's private constructor.
   */
  protected CarlifeItemFragmentKuaidianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvDistance, TextView tvFast, TextView tvLowerPrice,
      TextView tvLowerPriceTime, TextView tvName, TextView tvPrice, TextView tvServiceText,
      TextView tvSlow, LinearLayout viewLowerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvLowerPrice = tvLowerPrice;
    this.tvLowerPriceTime = tvLowerPriceTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvServiceText = tvServiceText;
    this.tvSlow = tvSlow;
    this.viewLowerPrice = viewLowerPrice;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; the texts change only
   * on the following binding pass.
   */
  public abstract void setData(@Nullable KuaiDianSite data);

  @Nullable
  public KuaiDianSite getData() {
    return mData;
  }

  @NonNull
  public static CarlifeItemFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentKuaidianBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_kuaidian, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached, as a standalone view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentKuaidianBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_kuaidian, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static CarlifeItemFragmentKuaidianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemFragmentKuaidianBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarlifeItemFragmentKuaidianBinding)bind(component, view, R.layout.carlife_item_fragment_kuaidian);
  }
}
