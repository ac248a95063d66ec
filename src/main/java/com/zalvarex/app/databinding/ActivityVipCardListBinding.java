/*
 * Holds typed references to the views of the VIP card list layout: a scroll container, a title
 * row, two LoopViewPager carousels, a purchased-text label, two image views and a RecyclerView.
 * Unlike the details binding it declares no data variable, so the code that owns it fills these
 * views directly. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_vip_card_list, and bind attaches to an already inflated view. The short
 * overloads supply DataBindingUtil's default component.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.LoopViewPager;
import com.zalvarex.app.R;

public abstract class ActivityVipCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommenText;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NestedScrollView nscLayout;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final ImageView tvProblemText;

  @NonNull
  public final TextView tvPurchasedText;

  @NonNull
  public final LoopViewPager vpRecommenVip;

  @NonNull
  public final LoopViewPager vpVip;

  /**
   * The views arrive already cast by the subclass and are stored once; the fields are final, so
   * they cannot be swapped later.
   */
  protected ActivityVipCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommenText, LinearLayout layoutTitle, NestedScrollView nscLayout,
      RecyclerView rvProblem, ImageView tvProblemText, TextView tvPurchasedText,
      LoopViewPager vpRecommenVip, LoopViewPager vpVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommenText = ivRecommenText;
    this.layoutTitle = layoutTitle;
    this.nscLayout = nscLayout;
    this.rvProblem = rvProblem;
    this.tvProblemText = tvProblemText;
    this.tvPurchasedText = tvPurchasedText;
    this.vpRecommenVip = vpRecommenVip;
    this.vpVip = vpVip;
  }

  @NonNull
  public static ActivityVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardListBinding>inflateInternal(inflater, R.layout.activity_vip_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardListBinding>inflateInternal(inflater, R.layout.activity_vip_card_list, null, false, component);
  }

  public static ActivityVipCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for that layout, then casts the
    // result.
    return (ActivityVipCardListBinding)bind(component, view, R.layout.activity_vip_card_list);
  }
}
