/*
 * Abstract binding for the dialog_logout_sms_checking layout that exposes five views as final
 * fields: two buttons, a code input, a close image and a phone text. The static inflate and bind
 * methods pass that layout id and a binding component to the data binding library, which builds
 * the concrete subclass and hands it back with the views filled in.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for dialog_logout_sms_checking.
 */
public abstract class DialogLogoutSmsCheckingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called by the subclass with the views it already found in the inflated layout; the order of
   * the five view parameters must match the order it passes them.
   */
  protected DialogLogoutSmsCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, Button btnOK, EditText etCode, ImageView ivClose, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnOK = btnOK;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the library's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogLogoutSmsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutSmsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutSmsCheckingBinding>inflateInternal(inflater, R.layout.dialog_logout_sms_checking, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DialogLogoutSmsCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutSmsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutSmsCheckingBinding>inflateInternal(inflater, R.layout.dialog_logout_sms_checking, null, false, component);
  }

  /**
   * view must be the root of a dialog_logout_sms_checking layout; the library returns the binding
   * for that layout id.
   */
  public static DialogLogoutSmsCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutSmsCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLogoutSmsCheckingBinding)bind(component, view, R.layout.dialog_logout_sms_checking);
  }
}
