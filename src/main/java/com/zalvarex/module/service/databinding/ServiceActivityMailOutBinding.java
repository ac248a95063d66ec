/*
 * Holds typed handles to the submit button, the mail number input and the three text views of the
 * mail-out layout, and provides the factories that create them. Inflating goes through the layout
 * resource, while bind adopts an existing view tree. Each plain overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload that passes the
 * component on.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_mail_out.
 */
public abstract class ServiceActivityMailOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Unlike the other fields, this is an EditText, so callers read the user's input from it
   * directly. The binding has no variable to carry it.
   */
  @NonNull
  public final EditText etMailNo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The implementing subclass passes the views in this order after locating them by id. The stored
   * final fields are the only references callers get.
   */
  protected ServiceActivityMailOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etMailNo, TextView tvAddress, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMailNo = etMailNo;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ServiceActivityMailOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only lends layout params, and the caller adds the returned
    // view later. With true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityMailOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityMailOutBinding>inflateInternal(inflater, R.layout.service_activity_mail_out, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityMailOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityMailOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return a detached view whose layout params the caller
    // must set on attaching.
    return ViewDataBinding.<ServiceActivityMailOutBinding>inflateInternal(inflater, R.layout.service_activity_mail_out, null, false, component);
  }

  public static ServiceActivityMailOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityMailOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of service_activity_mail_out, because the library picks the
    // binding class by this layout id.
    return (ServiceActivityMailOutBinding)bind(component, view, R.layout.service_activity_mail_out);
  }
}
