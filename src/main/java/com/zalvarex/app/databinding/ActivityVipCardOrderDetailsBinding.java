/*
 * Holds typed references to the views of the VIP card order details layout, which are grouped in
 * three CardViews with two RecyclerViews, plus a bindable VipCardOrderInfo. setData is left to the
 * subclass, and getData returns mData as it was last stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_vip_card_order_details, and bind attaches
 * to an existing view of that layout. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardOrderInfo;

public abstract class ActivityVipCardOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVip;

  @NonNull
  public final CardView cardOrderInfo;

  @NonNull
  public final CardView cardPayInfo;

  @NonNull
  public final CardView cardVipInfo;

  @NonNull
  public final ImageView ivOrderHead;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPlateNum;

  /**
   * The order last passed to setData; it stays null until one is set.
   */
  @Bindable
  protected VipCardOrderInfo mData;

  /**
   * Receives each view from the subclass and stores it once in a final field; _localFieldCount
   * goes to the base class.
   */
  protected ActivityVipCardOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVip, CardView cardOrderInfo, CardView cardPayInfo,
      CardView cardVipInfo, ImageView ivOrderHead, RecyclerView rvOrder, RecyclerView rvPayInfo,
      TextView tvBuyTip, TextView tvOrderName, TextView tvOrderPrice, TextView tvPaymentType,
      TextView tvPlateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.cardOrderInfo = cardOrderInfo;
    this.cardPayInfo = cardPayInfo;
    this.cardVipInfo = cardVipInfo;
    this.ivOrderHead = ivOrderHead;
    this.rvOrder = rvOrder;
    this.rvPayInfo = rvPayInfo;
    this.tvBuyTip = tvBuyTip;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPaymentType = tvPaymentType;
    this.tvPlateNum = tvPlateNum;
  }

  /**
   * Implemented by the subclass; the annotation allows null to be passed.
   */
  public abstract void setData(@Nullable VipCardOrderInfo data);

  @Nullable
  public VipCardOrderInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_card_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_card_order_details, null, false, component);
  }

  public static ActivityVipCardOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCardOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id and casts the returned binding to this type.
    return (ActivityVipCardOrderDetailsBinding)bind(component, view, R.layout.activity_vip_card_order_details);
  }
}
