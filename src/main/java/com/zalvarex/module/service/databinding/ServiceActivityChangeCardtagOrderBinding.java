/*
 * Gives typed, final references to the twenty views of the service_activity_change_cardtag_order
 * layout and provides the static inflate and bind entry points for it. Calls without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * an Object component. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because the class is abstract, the views reach the fields only through the
 * protected constructor of a concrete subclass, in the parameter order declared there.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public abstract class ServiceActivityChangeCardtagOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlAddressTitle;

  @NonNull
  public final RelativeLayout rlConpon;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceText;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalText;

  @NonNull
  public final TextView tvUser;

  /**
   * Arguments are matched by position, not by type or name. Swapping two parameters of the same
   * type, such as two TextViews, would still compile but would wire a field to the wrong view.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ServiceActivityChangeCardtagOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, CardView cardAddress, ImageView ivGoodsImage,
      LinearLayout llTotal, RelativeLayout rlAddressTitle, RelativeLayout rlConpon,
      RelativeLayout rlGoods, RelativeLayout rlSummary, TextView tvAddress, TextView tvCouponPrice,
      TextView tvCouponText, TextView tvDiscountAmount, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvMessage, TextView tvOriginalPrice, TextView tvOriginalPriceText, TextView tvTotal,
      TextView tvTotalText, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardAddress = cardAddress;
    this.ivGoodsImage = ivGoodsImage;
    this.llTotal = llTotal;
    this.rlAddressTitle = rlAddressTitle;
    this.rlConpon = rlConpon;
    this.rlGoods = rlGoods;
    this.rlSummary = rlSummary;
    this.tvAddress = tvAddress;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponText = tvCouponText;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMessage = tvMessage;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceText = tvOriginalPriceText;
    this.tvTotal = tvTotal;
    this.tvTotalText = tvTotalText;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ServiceActivityChangeCardtagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, which is null if none has been set;
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the resulting
    // binding typed as this class.
    return ViewDataBinding.<ServiceActivityChangeCardtagOrderBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_order, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagOrderBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_order, null, false, component);
  }

  public static ServiceActivityChangeCardtagOrderBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ServiceActivityChangeCardtagOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns, and the layout id tells the
    // lookup which binding class to create for the view.
    return (ServiceActivityChangeCardtagOrderBinding)bind(component, view, R.layout.service_activity_change_cardtag_order);
  }
}
