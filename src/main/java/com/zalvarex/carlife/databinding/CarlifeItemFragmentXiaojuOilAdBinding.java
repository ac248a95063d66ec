/*
 * Declares the single advert image view of a fuel-station advert row. It provides static factories
 * that inflate that layout or wrap an already inflated view. The binding has no data variable, so
 * callers only get ivAdvert and set its image themselves.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_item_fragment_xiaoju_oil_ad, the advert image above the fuel stations.
 */
public abstract class CarlifeItemFragmentXiaojuOilAdBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor. This is the only view the binding exposes.
   */
  @NonNull
  public final ImageView ivAdvert;

  /**
   * The view is passed in by the subclass after lookup; _localFieldCount is forwarded to the base
   * binding unchanged.
   */
  protected CarlifeItemFragmentXiaojuOilAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvert = ivAdvert;
  }

  @NonNull
  public static CarlifeItemFragmentXiaojuOilAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentXiaojuOilAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentXiaojuOilAdBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_xiaoju_oil_ad, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemFragmentXiaojuOilAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and uses no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentXiaojuOilAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentXiaojuOilAdBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_xiaoju_oil_ad, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static CarlifeItemFragmentXiaojuOilAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemFragmentXiaojuOilAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarlifeItemFragmentXiaojuOilAdBinding)bind(component, view, R.layout.carlife_item_fragment_xiaoju_oil_ad);
  }
}
