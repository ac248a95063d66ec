/*
 * Gives typed access to the price container, the equity row and the name view of the
 * item_vip_equity_v3 layout, plus the VipEquityBean shown in it. Instances come from the static
 * inflate overloads, which all resolve to ViewDataBinding.inflateInternal with the v3 layout id,
 * or from bind on a view that is already inflated. The concrete subclass implements setData and
 * writes the views. getData returns the value last stored.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;

public abstract class ItemVipEquityV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * In this layout llEquity is the root view, slot 0 in the subclass, rather than a child.
   */
  @NonNull
  public final RelativeLayout llEquity;

  @NonNull
  public final TextView tvEquityName;

  /**
   * Set only through setData; a null bean is shown as if its discount price were zero.
   */
  @Bindable
  protected VipEquityBean mData;

  protected ItemVipEquityV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPrice, RelativeLayout llEquity, TextView tvEquityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.llEquity = llEquity;
    this.tvEquityName = tvEquityName;
  }

  public abstract void setData(@Nullable VipEquityBean data);

  @Nullable
  public VipEquityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVipEquityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipEquityV3Binding>inflateInternal(inflater, R.layout.item_vip_equity_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipEquityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipEquityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the views are not attached and the root's layout params are not
    // resolved.
    return ViewDataBinding.<ItemVipEquityV3Binding>inflateInternal(inflater, R.layout.item_vip_equity_v3, null, false, component);
  }

  public static ItemVipEquityV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipEquityV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipEquityV3Binding)bind(component, view, R.layout.item_vip_equity_v3);
  }
}
