/*
 * Holds typed references to the views of the VIP card details layout and a bindable VipCardInfo,
 * and supplies the factory methods that create or attach the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_vip_card_details, and the short
 * overloads fill in DataBindingUtil's default component. bind does the same for a view that is
 * already inflated. The subclass sets the view fields once through the constructor and implements
 * setData, which writes mData; getData reads that field back.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.GradientTextView;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardInfo;

public abstract class ActivityVipCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenewal;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llRenewal;

  @NonNull
  public final RelativeLayout llVipContent;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final NestedScrollView svEquity;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final GradientTextView tvVipCardName;

  /**
   * The card last passed to setData; it stays null until one is set, and getData returns it as is.
   */
  @Bindable
  protected VipCardInfo mData;

  /**
   * Receives each view already looked up and cast by the subclass and stores it once in a final
   * field; _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityVipCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRenewal, LinearLayout llEquity, LinearLayout llRenewal,
      RelativeLayout llVipContent, RelativeLayout rlCarInfo, RecyclerView rvEquity,
      NestedScrollView svEquity, TextView tvPlateNum, TextView tvPrice, TextView tvTag,
      TextView tvValidityPeriod, GradientTextView tvVipCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenewal = btnRenewal;
    this.llEquity = llEquity;
    this.llRenewal = llRenewal;
    this.llVipContent = llVipContent;
    this.rlCarInfo = rlCarInfo;
    this.rvEquity = rvEquity;
    this.svEquity = svEquity;
    this.tvPlateNum = tvPlateNum;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvVipCardName = tvVipCardName;
  }

  public abstract void setData(@Nullable VipCardInfo data);

  @Nullable
  public VipCardInfo getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component, so the result is the same as calling
    // the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCardDetailsBinding>inflateInternal(inflater, R.layout.activity_vip_card_details, null, false, component);
  }

  public static ActivityVipCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for that layout, then casts the
    // result to this type.
    return (ActivityVipCardDetailsBinding)bind(component, view, R.layout.activity_vip_card_details);
  }
}
