/*
 * Holds four views of the service_activity_change_cardtag_cashier layout: btnPay, the rvPayType
 * list and the tvAmount and tvText labels. It provides static methods to inflate the layout or
 * wrap an existing root. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * subclass DataBindingUtil maps to that id supplies the views through the constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_change_cardtag_cashier.
 */
public abstract class ServiceActivityChangeCardtagCashierBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass passes the views in the order btnPay, rvPayType, tvAmount, tvText, after finding
   * them by id; the fields stay fixed afterwards.
   */
  protected ServiceActivityChangeCardtagCashierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, RecyclerView rvPayType, TextView tvAmount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rvPayType = rvPayType;
    this.tvAmount = tvAmount;
    this.tvText = tvText;
  }

  @NonNull
  public static ServiceActivityChangeCardtagCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains the binding registered for this layout id.
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ServiceActivityChangeCardtagCashierBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the root view is left for the caller to
    // place.
    return ViewDataBinding.<ServiceActivityChangeCardtagCashierBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_cashier, null, false, component);
  }

  public static ServiceActivityChangeCardtagCashierBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityChangeCardtagCashierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's tree, because the cast assumes the binding found
    // for it has this type.
    return (ServiceActivityChangeCardtagCashierBinding)bind(component, view, R.layout.service_activity_change_cardtag_cashier);
  }
}
