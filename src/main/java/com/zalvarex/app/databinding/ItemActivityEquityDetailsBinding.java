/*
 * Declares the typed binding for item_activity_equity_details. It exposes two image views and two
 * text views as final fields and carries one EquityInfo variable named item. A subclass passes the
 * views it found into the constructor and implements setItem, and the static inflate and bind
 * methods create a binding from the layout id or over an existing view.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.EquityInfo;

/**
 * Binding for one equity of the user.
 */
public abstract class ItemActivityEquityDetailsBinding extends ViewDataBinding {
  /**
   * These four views are handed in by the subclass constructor and stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvEquityDescribe;

  @NonNull
  public final TextView tvEquityName;

  /**
   * Holds the EquityInfo last given to setItem; it is null before the first call.
   */
  @Bindable
  protected EquityInfo mItem;

  /**
   * The view arguments are assigned in declaration order: ivIcon, ivMore, tvEquityDescribe,
   * tvEquityName.
   */
  protected ItemActivityEquityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivMore, TextView tvEquityDescribe, TextView tvEquityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvEquityDescribe = tvEquityDescribe;
    this.tvEquityName = tvEquityName;
  }

  /**
   * Left to the subclass, which decides how the value reaches the views.
   */
  public abstract void setItem(@Nullable EquityInfo item);

  @Nullable
  public EquityInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the equity details layout; root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemActivityEquityDetailsBinding>inflateInternal(inflater, R.layout.item_activity_equity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemActivityEquityDetailsBinding>inflateInternal(inflater, R.layout.item_activity_equity_details, null, false, component);
  }

  public static ItemActivityEquityDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEquityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created over view for the equity details layout id.
    return (ItemActivityEquityDetailsBinding)bind(component, view, R.layout.item_activity_equity_details);
  }
}
