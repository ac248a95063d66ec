/*
 * Abstract data-binding class for the activity_balance_query layout. It holds five TextViews and
 * one bindable CardInfo variable. Callers set the card through setCard, which the subclass
 * implements to store the value and schedule a rebind. getCard returns whatever was stored last.
 * The static factories inflate or bind R.layout.activity_balance_query through ViewDataBinding,
 * and overloads without a component use the default one.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.CardInfo;

public abstract class ActivityBalanceQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @Bindable
  protected CardInfo mCard;

  /**
   * Stores the views found by the subclass. The subclass passes 0 fields to observe, because
   * CardInfo is read once per rebind and is not observed for changes.
   */
  protected ActivityBalanceQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvCardID, TextView tvCardName, TextView tvLicensePlate,
      TextView tvLicensePlateColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvCardID = tvCardID;
    this.tvCardName = tvCardName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
  }

  /**
   * Accepts null. The subclass then binds null texts and still calls the text helpers with null
   * arguments.
   */
  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityBalanceQueryBinding>inflateInternal(inflater, R.layout.activity_balance_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityBalanceQueryBinding>inflateInternal(inflater, R.layout.activity_balance_query, null, false, component);
  }

  public static ActivityBalanceQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBalanceQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_balance_query, because that layout id decides which binding
    // is cast here.
    return (ActivityBalanceQueryBinding)bind(component, view, R.layout.activity_balance_query);
  }
}
