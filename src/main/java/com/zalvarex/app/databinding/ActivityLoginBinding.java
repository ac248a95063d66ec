/*
 * Holds the eight login screen views as final public fields, set once by the constructor from the
 * subclass's mapped views. It also offers inflate and bind entry points that all resolve through
 * ViewDataBinding with the activity_login layout id. The layout declares no variables, so the
 * views are reached only through these fields.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the SMS-code login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * etCode, etImageCode and etPhone are all EditText and are told apart only by their ids.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Parameters follow the order in which the subclass passes its mapped views; swapping two of the
   * same type would compile but bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, TextView btnLogin, CheckBox cbAgreement, EditText etCode, EditText etImageCode, EditText etPhone, ImageView ivImageCode, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.ivImageCode = ivImageCode;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the view without adding it; root then only supplies layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
