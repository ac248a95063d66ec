/*
 * Declares the typed handle for the item_activity_vip_card_details_funtion layout. It carries no
 * view fields, only a nullable KeyValueBean in mItem, which the subclass's setItem writes and
 * getItem returns. The static inflate and bind overloads pass
 * R.layout.item_activity_vip_card_details_funtion to ViewDataBinding.inflateInternal or bind.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.app.R;

/**
 * Binding for one key-value line of the VIP card order details.
 */
public abstract class ItemActivityVipCardDetailsFuntionBinding extends ViewDataBinding {
  /**
   * Exposed under BR.item rather than BR.data, so callers using setVariable must pass that id.
   */
  @Bindable
  protected KeyValueBean mItem;

  /**
   * Takes no view arguments because no view in this layout is given to the base class.
   */
  protected ItemActivityVipCardDetailsFuntionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KeyValueBean item);

  @Nullable
  public KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityVipCardDetailsFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardDetailsFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardDetailsFuntionBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_details_funtion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityVipCardDetailsFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardDetailsFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardDetailsFuntionBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_details_funtion, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static ItemActivityVipCardDetailsFuntionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityVipCardDetailsFuntionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityVipCardDetailsFuntionBinding)bind(component, view, R.layout.item_activity_vip_card_details_funtion);
  }
}
