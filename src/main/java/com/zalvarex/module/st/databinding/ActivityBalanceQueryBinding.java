/*
 * Declares the typed handle on activity_balance_query: four TextView fields that the subclass
 * fills from the view tree, the card variable, and static entry points that either inflate the
 * layout or attach to one already inflated. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Those
 * inflate this layout through ViewDataBinding and return the subclass instance created for it.
 * Callers store a card with setCard and read it back with getCard.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;

/**
 * Binding for activity_balance_query: the default card and the balance read from it.
 */
public abstract class ActivityBalanceQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  /**
   * Holds the card last given to setCard. It is null until then, and getCard returns this field as
   * it stands.
   */
  @Bindable
  protected CardInfo mCard;

  /**
   * The views arrive in the order of the subclass's bindings array, slots 1 to 4. The field count
   * passed on is the number of observed fields, which the subclass gives as 0.
   */
  protected ActivityBalanceQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance,
      TextView tvCardID,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvCardID = tvCardID;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
  }

  public abstract void setCard(@Nullable CardInfo card);

  @Nullable
  public CardInfo getCard() {
    return mCard;
  }

  @NonNull
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. With a null root the
    // layout is built without a parent.
    return ViewDataBinding.<ActivityBalanceQueryBinding>inflateInternal(inflater, R.layout.activity_balance_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceQueryBinding>inflateInternal(inflater, R.layout.activity_balance_query, null, false, component);
  }

  public static ActivityBalanceQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceQueryBinding)bind(component, view, R.layout.activity_balance_query);
  }
}
