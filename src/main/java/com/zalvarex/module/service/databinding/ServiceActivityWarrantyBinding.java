/*
 * Declares the typed view handles for the warranty layout and the static entry points that create
 * or attach a binding for it. Every inflate path ends in inflateInternal with the warranty layout
 * id, and every bind path ends in ViewDataBinding.bind with that id. The overloads without a
 * component fill in DataBindingUtil's default component. The three view fields are set once by the
 * constructor, which the implementation class calls with views it has already found in the tree.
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

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_warranty.
 */
public abstract class ServiceActivityWarrantyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTips;

  protected ServiceActivityWarrantyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, TextView tvPlateNumber, TextView tvTips) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its storage
    // for observed fields. The implementation passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ServiceActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityWarrantyBinding>inflateInternal(inflater, R.layout.service_activity_warranty, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is a detached view tree whose root has no layout
    // parameters from a container.
    return ViewDataBinding.<ServiceActivityWarrantyBinding>inflateInternal(inflater, R.layout.service_activity_warranty, null, false, component);
  }

  public static ServiceActivityWarrantyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityWarrantyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of service_activity_warranty, since the lookup
    // uses that layout id.
    return (ServiceActivityWarrantyBinding)bind(component, view, R.layout.service_activity_warranty);
  }
}
