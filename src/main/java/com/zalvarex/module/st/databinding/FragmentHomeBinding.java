/*
 * Declares the home page views that callers reach directly, plus the card variable whose fields
 * the page shows. The constructor only stores the views it is handed, in a fixed order that a
 * subclass must match. The static inflate and bind methods all route to ViewDataBinding so the
 * library picks the concrete binding; the shorter overloads pass the default binding component.
 * Callers set the card through setCard, which a subclass implements, and read it back with
 * getCard.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.LoopViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.view.NoticeFrameLayout;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;

/**
 * Binding for fragment_home: the stored-value card home page.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final LinearLayout llETCdiscount;

  @NonNull
  public final LinearLayout llInformationProcessing;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final RelativeLayout rlOtheAmount;

  @NonNull
  public final RecyclerView rvAdvertTag;

  @NonNull
  public final RecyclerView rvETCActivation;

  @NonNull
  public final RecyclerView rvETCdiscount;

  @NonNull
  public final RecyclerView rvHomeFunction;

  @NonNull
  public final RecyclerView rvInformationProcessing;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final NoticeFrameLayout tvNotice;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchCar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewLicensePlate;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  @NonNull
  public final LoopViewPager vpAdvert;

  /**
   * Holds the last card passed to setCard and stays null until then; FragmentHomeBindingImpl reads
   * it when rebinding.
   */
  @Bindable
  protected CardInfo mCard;

  /**
   * The order of the view parameters is fixed, because a subclass passes each one from its own
   * slot of the mapped bindings array; reordering them here without matching the subclass would
   * hand fields the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge,
      EditText etRecharge,
      LinearLayout llETCdiscount,
      LinearLayout llInformationProcessing,
      LinearLayout llNotice,
      LinearLayout llRecharge,
      RelativeLayout rlAdvert,
      RelativeLayout rlOtheAmount,
      RecyclerView rvAdvertTag,
      RecyclerView rvETCActivation,
      RecyclerView rvETCdiscount,
      RecyclerView rvHomeFunction,
      RecyclerView rvInformationProcessing,
      RecyclerView rvRecharge,
      View titleBar,
      TextView tvLicensePlateColor,
      NoticeFrameLayout tvNotice,
      TextView tvSwitch,
      TextView tvSwitchCar,
      TextView tvTitle,
      RelativeLayout viewLicensePlate,
      SmartRefreshLayout viewRefreshLayout,
      LoopViewPager vpAdvert) {
    // _localFieldCount is the number of observable fields the binding may track;
    // FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etRecharge = etRecharge;
    this.llETCdiscount = llETCdiscount;
    this.llInformationProcessing = llInformationProcessing;
    this.llNotice = llNotice;
    this.llRecharge = llRecharge;
    this.rlAdvert = rlAdvert;
    this.rlOtheAmount = rlOtheAmount;
    this.rvAdvertTag = rvAdvertTag;
    this.rvETCActivation = rvETCActivation;
    this.rvETCdiscount = rvETCdiscount;
    this.rvHomeFunction = rvHomeFunction;
    this.rvInformationProcessing = rvInformationProcessing;
    this.rvRecharge = rvRecharge;
    this.titleBar = titleBar;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvNotice = tvNotice;
    this.tvSwitch = tvSwitch;
    this.tvSwitchCar = tvSwitchCar;
    this.tvTitle = tvTitle;
    this.viewLicensePlate = viewLicensePlate;
    this.viewRefreshLayout = viewRefreshLayout;
    this.vpAdvert = vpAdvert;
  }

  /**
   * The abstract setter lets the implementing class mark the card dirty and schedule a rebind,
   * while getCard just returns the stored field.
   */
  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds; root and attachToRoot
    // follow the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_home view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the library returns.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
