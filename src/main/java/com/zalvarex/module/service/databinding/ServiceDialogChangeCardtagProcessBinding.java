/*
 * Public type for the service_dialog_change_cardtag_process binding, holding its OK button and
 * process text view as final fields set once by the constructor. Callers use the static inflate
 * and bind methods. The overloads without a component pass the library default to the deprecated
 * overloads that take one, and those call ViewDataBinding with the layout id, getting back the
 * concrete subclass for it.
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
 * Binding for service_dialog_change_cardtag_process.
 */
public abstract class ServiceDialogChangeCardtagProcessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView tvProcess;

  /**
   * The implementation passes the views it mapped by id, so btnOK and tvProcess point into the
   * inflated tree from the start.
   */
  protected ServiceDialogChangeCardtagProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, TextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.tvProcess = tvProcess;
  }

  @NonNull
  public static ServiceDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type; the concrete class still comes from
    // the layout id.
    return ViewDataBinding.<ServiceDialogChangeCardtagProcessBinding>inflateInternal(inflater, R.layout.service_dialog_change_cardtag_process, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogChangeCardtagProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogChangeCardtagProcessBinding>inflateInternal(inflater, R.layout.service_dialog_change_cardtag_process, null, false, component);
  }

  public static ServiceDialogChangeCardtagProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogChangeCardtagProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (ServiceDialogChangeCardtagProcessBinding)bind(component, view, R.layout.service_dialog_change_cardtag_process);
  }
}
