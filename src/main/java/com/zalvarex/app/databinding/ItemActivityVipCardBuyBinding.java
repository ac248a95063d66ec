/*
 * Declares the typed handle for the item_activity_vip_card_buy layout. It exposes a buy button, an
 * equity RecyclerView and a "more" text view as public fields, and holds a nullable VipCardInfo in
 * mData, which the subclass's setData writes and getData returns. Every static factory passes
 * R.layout.item_activity_vip_card_buy to ViewDataBinding.inflateInternal or bind, so each caller
 * gets a mapped binding for that one layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardInfo;

/**
 * Binding for one VIP card on offer with its equities.
 */
public abstract class ItemActivityVipCardBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBtnBuy;

  /**
   * Only located by id here. Its adapter and items are not set by any binding expression in this
   * class.
   */
  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvMoreEquity;

  @Bindable
  protected VipCardInfo mData;

  /**
   * The three view arguments are taken from indexes 1 to 3 of the mapped bindings array.
   */
  protected ItemActivityVipCardBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBtnBuy, RecyclerView rvEquity, TextView tvMoreEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBtnBuy = btnBtnBuy;
    this.rvEquity = rvEquity;
    this.tvMoreEquity = tvMoreEquity;
  }

  public abstract void setData(@Nullable VipCardInfo data);

  @Nullable
  public VipCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityVipCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardBuyBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityVipCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityVipCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityVipCardBuyBinding>inflateInternal(inflater, R.layout.item_activity_vip_card_buy, null, false, component);
  }

  /**
   * Binds to an existing view of this layout instead of inflating a new one.
   */
  public static ItemActivityVipCardBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityVipCardBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityVipCardBuyBinding)bind(component, view, R.layout.item_activity_vip_card_buy);
  }
}
