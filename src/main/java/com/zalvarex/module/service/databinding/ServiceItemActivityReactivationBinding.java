/*
 * Declares the typed binding for a reactivation row and exposes btnActivation, tvCardText and
 * tvLicensePlate. The inflate and bind overloads without a component forward to the deprecated
 * overloads that take one, passing the default component. Those overloads call the data binding
 * runtime with this layout, which returns the implementation that fills the three fields.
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
 * Binding for service_item_activity_reactivation.
 */
public abstract class ServiceItemActivityReactivationBinding extends ViewDataBinding {
  /**
   * The Button comes from slot 1 of the implementation's bindings array, so its id there must
   * belong to a Button or the cast fails.
   */
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final TextView tvCardText;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * The parameter order, Button first and then the two TextViews, must match the implementation's
   * slots 1, 2 and 3.
   */
  protected ServiceItemActivityReactivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, TextView tvCardText, TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvCardText = tvCardText;
    this.tvLicensePlate = tvLicensePlate;
  }

  @NonNull
  public static ServiceItemActivityReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ServiceItemActivityReactivationBinding>inflateInternal(inflater, R.layout.service_item_activity_reactivation, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityReactivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ServiceItemActivityReactivationBinding>inflateInternal(inflater, R.layout.service_item_activity_reactivation, null, false, component);
  }

  public static ServiceItemActivityReactivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityReactivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already holds this layout instead of inflating a new one.
    return (ServiceItemActivityReactivationBinding)bind(component, view, R.layout.service_item_activity_reactivation);
  }
}
