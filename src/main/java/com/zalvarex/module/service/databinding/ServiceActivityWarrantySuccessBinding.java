/*
 * Declares the typed handles for the warranty success layout, a back button and a tips text view,
 * plus static factories to inflate or attach it. The three-argument and one-argument inflate
 * overloads, and the one-argument bind, supply DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one explicitly. All paths pass
 * service_activity_warranty_success as the layout id, so the binding class that comes back is the
 * one registered for that layout.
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
 * Binding for service_activity_warranty_success.
 */
public abstract class ServiceActivityWarrantySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTips;

  protected ServiceActivityWarrantySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextView tvTips) {
    // Forwards the local field count to ViewDataBinding before the view fields are assigned. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ServiceActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root, and
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because callers should rely on the default component, but it still works for an
    // explicit one, which may be null.
    return ViewDataBinding.<ServiceActivityWarrantySuccessBinding>inflateInternal(inflater, R.layout.service_activity_warranty_success, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<ServiceActivityWarrantySuccessBinding>inflateInternal(inflater, R.layout.service_activity_warranty_success, null, false, component);
  }

  public static ServiceActivityWarrantySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityWarrantySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_activity_warranty_success for the lookup and the cast
    // to hold.
    return (ServiceActivityWarrantySuccessBinding)bind(component, view, R.layout.service_activity_warranty_success);
  }
}
