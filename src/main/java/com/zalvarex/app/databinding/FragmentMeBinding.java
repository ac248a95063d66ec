/*
 * Abstract base for the fragment_me binding. It stores twenty view references supplied by a
 * subclass constructor, plus two bindable variables, isVip and user. Their getters read the stored
 * fields, while the setters are left to the subclass, which must also mark the change and schedule
 * a rebind. The static inflate and bind helpers target the fragment_me resource. The shorter
 * overloads add the default binding component before delegating to the deprecated ones.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.UserInfo;

/**
 * Binding for the me tab: user header, grids and advert containers.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advterLayout;

  @NonNull
  public final ConstraintLayout constraintEquity;

  /**
   * A CardView, from the androidx cardview library.
   */
  @NonNull
  public final CardView cvIntgeralAdvter;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadVipTag;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final LinearLayout llEquityList;

  @NonNull
  public final LinearLayout llThirdOrder;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvAdvter;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Plain View type, so callers cast before using any widget method.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralBtn;

  @NonNull
  public final TextView tvMoreEvents;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Typed only as View, like viewVipCardClick below, so only View methods are available on them.
   */
  @NonNull
  public final View viewEquityClick;

  @NonNull
  public final View viewVipCardClick;

  /**
   * Defaults to false until setIsVip runs. It is protected so the subclass setter can write it.
   */
  @Bindable
  protected boolean mIsVip;

  /**
   * Null until setUser is called, and null may also be set on purpose.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * The view parameters come in the same order as the subclass slots 1 to 20. The two variables
   * are not passed here and start at their defaults.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout advterLayout, ConstraintLayout constraintEquity, CardView cvIntgeralAdvter, ImageView ivHead, ImageView ivHeadVipTag, ImageView ivVipCard, LinearLayout llEquityList, LinearLayout llThirdOrder, LinearLayout llUser, RecyclerView rvAdvter, RecyclerView rvFunction, RecyclerView rvOrder, View titleBar, TextView tvIntegral, TextView tvIntegralBtn, TextView tvMoreEvents, TextView tvPhone, TextView tvSwitch, View viewEquityClick, View viewVipCardClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advterLayout = advterLayout;
    this.constraintEquity = constraintEquity;
    this.cvIntgeralAdvter = cvIntgeralAdvter;
    this.ivHead = ivHead;
    this.ivHeadVipTag = ivHeadVipTag;
    this.ivVipCard = ivVipCard;
    this.llEquityList = llEquityList;
    this.llThirdOrder = llThirdOrder;
    this.llUser = llUser;
    this.rvAdvter = rvAdvter;
    this.rvFunction = rvFunction;
    this.rvOrder = rvOrder;
    this.titleBar = titleBar;
    this.tvIntegral = tvIntegral;
    this.tvIntegralBtn = tvIntegralBtn;
    this.tvMoreEvents = tvMoreEvents;
    this.tvPhone = tvPhone;
    this.tvSwitch = tvSwitch;
    this.viewEquityClick = viewEquityClick;
    this.viewVipCardClick = viewVipCardClick;
  }

  /**
   * The implementation stores the value and must also mark it dirty and request a rebind, or the
   * bound views will not change.
   */
  public abstract void setIsVip(boolean isVip);

  /**
   * Returns the last value set, even if the views have not been rebound yet.
   */
  public boolean getIsVip() {
    return mIsVip;
  }

  /**
   * Accepts null; the binding then has no user to read values from.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_me under root; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_me layout for the cast to hold.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
