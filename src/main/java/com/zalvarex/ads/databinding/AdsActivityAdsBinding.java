/*
 * Declares the binding for the ads_activity_ads layout and exposes its FrameLayout and TextView as
 * final fields, set once in the constructor. Each static inflate and bind entry point ends in
 * ViewDataBinding with the ads_activity_ads layout id. The overloads without a component fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.ads.R;

public abstract class AdsActivityAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsFl;

  @NonNull
  public final TextView tvConfigure;

  protected AdsActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsFl, TextView tvConfigure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsFl = adsFl;
    this.tvConfigure = tvConfigure;
  }

  @NonNull
  public static AdsActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // view is attached.
    return ViewDataBinding.<AdsActivityAdsBinding>inflateInternal(inflater, R.layout.ads_activity_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdsActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, unlike the three-argument form.
    return ViewDataBinding.<AdsActivityAdsBinding>inflateInternal(inflater, R.layout.ads_activity_ads, null, false, component);
  }

  public static AdsActivityAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsActivityAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to ads_activity_ads. The mapper throws when the tag
    // names a different variant.
    return (AdsActivityAdsBinding)bind(component, view, R.layout.ads_activity_ads);
  }
}
