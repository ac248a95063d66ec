/*
 * Gives typed access to the item_activity_switch_etc layout: a checkbox, four text views and a
 * plain View, all found by id, plus a card variable of type CardInfo. Each overload without a
 * component argument forwards to its @Deprecated counterpart with DataBindingUtil's default
 * component, and all of them reach this layout id. The subclass implements setCard, which stores
 * mCard and schedules a rebind; getCard returns the stored value.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;

/**
 * Binding for item_activity_switch_etc: one bound card.
 */
public abstract class ItemActivitySwitchEtcBinding extends ViewDataBinding {
  /**
   * Its checked state is not bound to the card, so checking and reading it is up to the code
   * holding the binding.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  /**
   * No text or listener is bound here; the caller sets whatever it needs.
   */
  @NonNull
  public final TextView tvRelieveBind;

  /**
   * A plain View with nothing bound to it, exposed so the caller can attach a listener.
   */
  @NonNull
  public final View viewClick;

  /**
   * May be null. setCard in the subclass writes this with its dirty flag, and a direct write would
   * not refresh the views.
   */
  @Bindable
  protected CardInfo mCard;

  protected ItemActivitySwitchEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect,
      TextView tvCardID,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor,
      TextView tvRelieveBind,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvCardID = tvCardID;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvRelieveBind = tvRelieveBind;
    this.viewClick = viewClick;
  }

  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches the @Deprecated one given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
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
    return ViewDataBinding.<ItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.item_activity_switch_etc, null, false, component);
  }

  public static ItemActivitySwitchEtcBinding bind(@NonNull View view) {
    // Forwards with the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySwitchEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_activity_switch_etc layout, because the result is cast
    // to this binding type.
    return (ItemActivitySwitchEtcBinding)bind(component, view, R.layout.item_activity_switch_etc);
  }
}
