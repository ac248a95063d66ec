/*
 * Typed holder for the item_fragment_home_etc_activation layout: an activation button and five
 * text views in final fields, plus one OrderInfo variable kept in mOrder. setOrder is abstract, so
 * the concrete binding decides how an order reaches the views, and getOrder returns whatever was
 * last set, or null before any call. The inflate overloads create the tree from the layout, and
 * bind wraps a tree already inflated from it. The overloads without a component use the library's
 * default binding component.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.OrderInfo;

public abstract class ItemFragmentHomeEtcActivationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OrderInfo mOrder;

  /**
   * The views arrive already resolved from the inflated tree, and each is assigned once here.
   */
  protected ItemFragmentHomeEtcActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, TextView tvAmount, TextView tvCardID,
      TextView tvDate, TextView tvLicensePlate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvAmount = tvAmount;
    this.tvCardID = tvCardID;
    this.tvDate = tvDate;
    this.tvLicensePlate = tvLicensePlate;
    this.tvStatus = tvStatus;
  }

  /**
   * The implementation is expected to store the order and schedule a rebind that pushes its values
   * into the text views.
   */
  public abstract void setOrder(@Nullable OrderInfo order);

  @Nullable
  public OrderInfo getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<ItemFragmentHomeEtcActivationBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemFragmentHomeEtcActivationBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc_activation, null, false, component);
  }

  public static ItemFragmentHomeEtcActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_fragment_home_etc_activation.
    return (ItemFragmentHomeEtcActivationBinding)bind(component, view, R.layout.item_fragment_home_etc_activation);
  }
}
