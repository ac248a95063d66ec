/*
 * Abstract base for the change_token_activity binding. It holds a TextView and four EditText
 * references handed in by a subclass constructor. Its static helpers all inflate or bind that
 * layout. The shorter overloads fill in the default binding component before delegating to the
 * deprecated ones, which take the component as an Object.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the developer page that replaces the login token.
 */
public abstract class ChangeTokenActivityBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etToken;

  @NonNull
  public final EditText etUserId;

  /**
   * The views must arrive already found. This constructor only stores them, in the parameter order
   * the subclass uses.
   */
  protected ChangeTokenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChange, EditText etPhone, EditText etPwd, EditText etToken, EditText etUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etToken = etToken;
    this.etUserId = etUserId;
  }

  @NonNull
  public static ChangeTokenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeTokenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeTokenActivityBinding>inflateInternal(inflater, R.layout.change_token_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeTokenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeTokenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view gets no parent layout params and is not attached.
    return ViewDataBinding.<ChangeTokenActivityBinding>inflateInternal(inflater, R.layout.change_token_activity, null, false, component);
  }

  public static ChangeTokenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeTokenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a change_token_activity layout, because the cast to this type
    // depends on it.
    return (ChangeTokenActivityBinding)bind(component, view, R.layout.change_token_activity);
  }
}
