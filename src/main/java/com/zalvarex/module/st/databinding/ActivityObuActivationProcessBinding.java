/*
 * Wraps activity_obu_activation_process with a single exposed view, the activation button. Static
 * factories either inflate the layout or bind to a view made from it. The three-argument inflate,
 * the one-argument inflate and the one-argument bind each pass DataBindingUtil's default component
 * on to their deprecated counterparts, which do the work through ViewDataBinding.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_obu_activation_process: the steps before an OBU activation.
 */
public abstract class ActivityObuActivationProcessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  /**
   * Only the button is passed up; the layout's other views are reachable only through getRoot.
   */
  protected ActivityObuActivationProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
  }

  @NonNull
  public static ActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and bound in the same call, so the returned object already holds
    // btnActivation.
    return ViewDataBinding.<ActivityObuActivationProcessBinding>inflateInternal(inflater, R.layout.activity_obu_activation_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller gets a root view with no parent and must
    // attach it.
    return ViewDataBinding.<ActivityObuActivationProcessBinding>inflateInternal(inflater, R.layout.activity_obu_activation_process, null, false, component);
  }

  public static ActivityObuActivationProcessBinding bind(@NonNull View view) {
    // Uses the default component, so any component-specific adapters are whatever DataBindingUtil
    // currently has as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuActivationProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityObuActivationProcessBinding)bind(component, view, R.layout.activity_obu_activation_process);
  }
}
