/*
 * Exposes the views and the bindable ConponInfo of the item_activity_select_conpon layout, along
 * with the static ways to create it. Inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the component-taking ones. Those call inflateInternal or
 * bind with R.layout.item_activity_select_conpon and cast the result. setConpon is abstract and
 * left to the concrete subclass that pushes the value into the views; getConpon returns the stored
 * value, which is null until one is set.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.ConponInfo;

public abstract class ItemActivitySelectConponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvUsagePeriod;

  /**
   * Read by getConpon and written through the subclass's setConpon.
   */
  @Bindable
  protected ConponInfo mConpon;

  /**
   * Receives the five views the subclass has already located, in the order they are assigned
   * below; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemActivitySelectConponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout llAmount, RelativeLayout rlDetails,
      TextView tvAmount, TextView tvUsagePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llAmount = llAmount;
    this.rlDetails = rlDetails;
    this.tvAmount = tvAmount;
    this.tvUsagePeriod = tvUsagePeriod;
  }

  public abstract void setConpon(@Nullable ConponInfo conpon);

  @Nullable
  public ConponInfo getConpon() {
    return mConpon;
  }

  @NonNull
  public static ItemActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root, or root only provides
    // layout params.
    return ViewDataBinding.<ItemActivitySelectConponBinding>inflateInternal(inflater, R.layout.item_activity_select_conpon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<ItemActivitySelectConponBinding>inflateInternal(inflater, R.layout.item_activity_select_conpon, null, false, component);
  }

  @NonNull
  public static ItemActivitySelectConponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectConponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_activity_select_conpon layout for the cast to succeed.
    return (ItemActivitySelectConponBinding)bind(component, view, R.layout.item_activity_select_conpon);
  }
}
