/*
 * Holds typed references to the views of the item_vip_equity layout and the VipEquityBean shown in
 * them, and provides static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. The shorter forms supply DataBindingUtil's default component. A subclass must
 * implement setData, which stores mData and drives the view updates. getData returns whatever
 * setData last stored.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;

public abstract class ItemVipEquityBinding extends ViewDataBinding {
  @NonNull
  public final DyeAbsorptionImageView ivEquityLogo;

  @NonNull
  public final RelativeLayout llEquity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEquityName;

  @Bindable
  protected VipEquityBean mData;

  protected ItemVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DyeAbsorptionImageView ivEquityLogo, RelativeLayout llEquity, TextView tvDesc,
      TextView tvEquityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquityLogo = ivEquityLogo;
    this.llEquity = llEquity;
    this.tvDesc = tvDesc;
    this.tvEquityName = tvEquityName;
  }

  public abstract void setData(@Nullable VipEquityBean data);

  @Nullable
  public VipEquityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root; a binding for the inflated
    // hierarchy is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root's layout params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, null, false, component);
  }

  public static ItemVipEquityBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, such as a recycled row, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipEquityBinding)bind(component, view, R.layout.item_vip_equity);
  }
}
