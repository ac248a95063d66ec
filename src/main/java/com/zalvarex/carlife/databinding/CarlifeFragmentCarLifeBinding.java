/*
 * Ties the carlife_fragment_car_life layout to its views, exposed as public final fields. Each
 * field is assigned once in the constructor, so callers reach the views directly without lookups.
 * The static inflate overloads call ViewDataBinding.inflateInternal with that layout id, and bind
 * calls the base bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the others take the component explicitly.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.library.widget.MainColorImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.view.MyNestedScrolling;

public abstract class CarlifeFragmentCarLifeBinding extends ViewDataBinding {
  /**
   * Every field below is marked NonNull and set once in the constructor, so it is never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout flLayout;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Typed as MainColorImageView rather than a plain ImageView, so that class's own members are
   * reachable without a cast.
   */
  @NonNull
  public final MainColorImageView ivCustomerService;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlSystemNotice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvOrderDisplayBar;

  /**
   * Typed as MyNestedScrolling, so its own members are reachable without a cast.
   */
  @NonNull
  public final MyNestedScrolling scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvSystemNotice;

  @NonNull
  public final TextView tvSystemNoticeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewCardFragment;

  /**
   * A FrameLayout container; the floating components return root views inflated without a parent,
   * and some container must add them.
   */
  @NonNull
  public final FrameLayout viewComponentLayout;

  /**
   * Like viewMessageDot, declared as a plain View, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View viewCouponDot;

  @NonNull
  public final RelativeLayout viewHead;

  @NonNull
  public final View viewMessageDot;

  @NonNull
  public final FrameLayout viewTabLayout;

  @NonNull
  public final FrameLayout viewTodoFragment;

  @NonNull
  public final ViewPager2 vpRecommend;

  /**
   * The parameters arrive in the same order as the assignments below, so a view passed in the
   * wrong slot would land in the wrong field. The base constructor takes the root view and the
   * local field count.
   */
  protected CarlifeFragmentCarLifeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flLayout, ImageView ivCoupon,
      MainColorImageView ivCustomerService, ImageView ivIntegral, ImageView ivMessage,
      ImageView ivTitleBg, FrameLayout layoutBanner, LinearLayout llBar, LinearLayout llRecommend,
      SmartRefreshLayout mRefreshLayout, RelativeLayout rlContent, RelativeLayout rlCoupon,
      RelativeLayout rlMessage, RelativeLayout rlSystemNotice, RelativeLayout rlTitle,
      RecyclerView rvMenu, RecyclerView rvOrderDisplayBar, MyNestedScrolling scrollView,
      TabLayout tabLayout, View titleBar, TextView tvSystemNotice, TextView tvSystemNoticeView,
      TextView tvTitle, FrameLayout viewCardFragment, FrameLayout viewComponentLayout,
      View viewCouponDot, RelativeLayout viewHead, View viewMessageDot, FrameLayout viewTabLayout,
      FrameLayout viewTodoFragment, ViewPager2 vpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivCoupon = ivCoupon;
    this.ivCustomerService = ivCustomerService;
    this.ivIntegral = ivIntegral;
    this.ivMessage = ivMessage;
    this.ivTitleBg = ivTitleBg;
    this.layoutBanner = layoutBanner;
    this.llBar = llBar;
    this.llRecommend = llRecommend;
    this.mRefreshLayout = mRefreshLayout;
    this.rlContent = rlContent;
    this.rlCoupon = rlCoupon;
    this.rlMessage = rlMessage;
    this.rlSystemNotice = rlSystemNotice;
    this.rlTitle = rlTitle;
    this.rvMenu = rvMenu;
    this.rvOrderDisplayBar = rvOrderDisplayBar;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSystemNotice = tvSystemNotice;
    this.tvSystemNoticeView = tvSystemNoticeView;
    this.tvTitle = tvTitle;
    this.viewCardFragment = viewCardFragment;
    this.viewComponentLayout = viewComponentLayout;
    this.viewCouponDot = viewCouponDot;
    this.viewHead = viewHead;
    this.viewMessageDot = viewMessageDot;
    this.viewTabLayout = viewTabLayout;
    this.viewTodoFragment = viewTodoFragment;
    this.vpRecommend = vpRecommend;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static CarlifeFragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly instead of using the default one.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeFragmentCarLifeBinding>inflateInternal(inflater, R.layout.carlife_fragment_car_life, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static CarlifeFragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeFragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<CarlifeFragmentCarLifeBinding>inflateInternal(inflater, R.layout.carlife_fragment_car_life, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CarlifeFragmentCarLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeFragmentCarLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from carlife_fragment_car_life.
    return (CarlifeFragmentCarLifeBinding)bind(component, view, R.layout.carlife_fragment_car_life);
  }
}
