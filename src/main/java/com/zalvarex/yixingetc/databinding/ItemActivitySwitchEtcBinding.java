/*
 * Typed holder for one item of the ETC switch list (item_activity_switch_etc): a select checkbox,
 * a card info container, six text views and a plain click view, each in a final field. A CardInfo
 * variable is kept in mCard and set through the abstract setCard, and the concrete binding copies
 * card values into the text views on the next rebind. getCard returns the last card set, or null
 * if none was set. inflate builds a new tree from the layout, and bind wraps an existing one; the
 * overloads without a component pass the library's default binding component.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.CardInfo;

public abstract class ItemActivitySwitchEtcBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvCardText;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvObuText;

  @NonNull
  public final View viewClick;

  @Bindable
  protected CardInfo mCard;

  /**
   * The parameter order here is the order the concrete class must follow when it passes views out
   * of its mapped array.
   */
  protected ItemActivitySwitchEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, LinearLayout llCardInfo, TextView tvCardID, TextView tvCardText,
      TextView tvLicensePlate, TextView tvLicensePlateColor, TextView tvObuNo, TextView tvObuText,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.llCardInfo = llCardInfo;
    this.tvCardID = tvCardID;
    this.tvCardText = tvCardText;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvObuNo = tvObuNo;
    this.tvObuText = tvObuText;
    this.viewClick = viewClick;
  }

  /**
   * The implementation stores the card, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on, so with attachToRoot true the item is added to root at
    // once; list adapters usually pass false.
    return ViewDataBinding.<ItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.item_activity_switch_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the item is inflated detached, and no parent layout params are applied.
    return ViewDataBinding.<ItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.item_activity_switch_etc, null, false, component);
  }

  public static ItemActivitySwitchEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySwitchEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is a root inflated from item_activity_switch_etc.
    return (ItemActivitySwitchEtcBinding)bind(component, view, R.layout.item_activity_switch_etc);
  }
}
