/*
 * Typed data-binding class for the activity_cashier layout. It exposes the pay button, the
 * pay-type list, the amount and plate text views and an account card as final fields. The static
 * inflate methods create the views from the layout, while bind wraps a view tree that already
 * exists. Both routes go through ViewDataBinding and return the concrete subclass it picks for
 * this layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meetsl.scardview.SCardView;
import com.zalvarex.module.st.R;

public abstract class ActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivAbcOpenAccount;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final SCardView scvAbcOpenAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvText;

  /**
   * Receives the views already located in the inflated tree and stores them; _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView ivAbcOpenAccount, RecyclerView rvPayType,
      SCardView scvAbcOpenAccount, TextView tvAmount, TextView tvLicensePlate, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivAbcOpenAccount = ivAbcOpenAccount;
    this.rvPayType = rvPayType;
    this.scvAbcOpenAccount = scvAbcOpenAccount;
    this.tvAmount = tvAmount;
    this.tvLicensePlate = tvLicensePlate;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root no parent is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCashierBinding>inflateInternal(inflater, R.layout.activity_cashier, null, false, component);
  }

  public static ActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_cashier tree; the cast assumes ViewDataBinding returns
    // this layout's binding.
    return (ActivityCashierBinding)bind(component, view, R.layout.activity_cashier);
  }
}
