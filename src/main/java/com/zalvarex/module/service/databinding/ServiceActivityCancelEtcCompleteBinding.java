/*
 * Exposes four views of the service_activity_cancel_etc_complete layout as final fields: a button,
 * an image, a list and a text. It offers static factories that either inflate the layout or wrap
 * an already inflated root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The subclass looks the views up, and this constructor receives them.
 */
package com.zalvarex.module.service.databinding;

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

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_cancel_etc_complete.
 */
public abstract class ServiceActivityCancelEtcCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass passes each view after finding it in the inflated tree; the four fields are
   * assigned once here and cannot change afterwards.
   */
  protected ServiceActivityCancelEtcCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, ImageView ivStatus, RecyclerView rvData, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.rvData = rvData;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ServiceActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding registered
    // under this layout id. That mapping decides the class of the result, and the cast follows
    // from it.
    return ViewDataBinding.<ServiceActivityCancelEtcCompleteBinding>inflateInternal(inflater, R.layout.service_activity_cancel_etc_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached; the caller attaches it, for example as an activity's
    // content view.
    return ViewDataBinding.<ServiceActivityCancelEtcCompleteBinding>inflateInternal(inflater, R.layout.service_activity_cancel_etc_complete, null, false, component);
  }

  public static ServiceActivityCancelEtcCompleteBinding bind(@NonNull View view) {
    // Binds with the default component through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCancelEtcCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the cast assumes the binding created for it is
    // of this type.
    return (ServiceActivityCancelEtcCompleteBinding)bind(component, view, R.layout.service_activity_cancel_etc_complete);
  }
}
