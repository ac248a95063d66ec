/*
 * Declares the typed face of the VIP card order row: one public TextView, btnDetails, and one
 * bindable VipCardOrderInfo. Static factories either inflate the item_activity_vip_card_order
 * layout or wrap a view already inflated from it, and each returns the generated subclass. The
 * order is passed in through setData, and the subclass writes the row's texts from it.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardOrderInfo;

/**
 * Binding for one VIP card order.
 */
public abstract class ItemActivityVipCardOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDetails;

  /**
   * Null until setData is first called; getData returns this same reference.
   */
  @Bindable
  protected VipCardOrderInfo mData;

  /**
   * btnDetails arrives already located by the subclass, which finds it by its id.
   */
  protected ItemActivityVipCardOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
  }

  public abstract void setData(@Nullable VipCardOrderInfo data);

  @Nullable
  public VipCardOrderInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardOrderBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemActivityVipCardOrderBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_order, null, false, component);
  }

  public static ItemActivityVipCardOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityVipCardOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_activity_vip_card_order layout, because the lookup
    // is keyed by that layout and the result is cast to this type.
    return (ItemActivityVipCardOrderBinding)bind(component, view, R.layout.item_activity_vip_card_order);
  }
}
