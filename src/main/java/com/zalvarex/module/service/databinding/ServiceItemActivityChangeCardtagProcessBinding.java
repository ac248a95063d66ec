/*
 * Declares the binding for a change-card-tag process row that exposes a single TextView,
 * tvProcess, with no variables to bind. The subclass supplies the view through the protected
 * constructor. Every inflate overload reaches inflateInternal with the
 * service_item_activity_change_cardtag_process layout, and each bind overload wraps an already
 * inflated view of that layout. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_change_cardtag_process.
 */
public abstract class ServiceItemActivityChangeCardtagProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProcess;

  protected ServiceItemActivityChangeCardtagProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProcess) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProcess = tvProcess;
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; then attachToRoot has no effect and the root view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed through to inflateInternal with the layout id.
    return ViewDataBinding.<ServiceItemActivityChangeCardtagProcessBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_process, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ServiceItemActivityChangeCardtagProcessBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_process, null, false, component);
  }

  public static ServiceItemActivityChangeCardtagProcessBinding bind(@NonNull View view) {
    // Uses the default component, which can be null when none has been installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityChangeCardtagProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view as the root of this layout and casts the result to this binding type.
    return (ServiceItemActivityChangeCardtagProcessBinding)bind(component, view, R.layout.service_item_activity_change_cardtag_process);
  }
}
