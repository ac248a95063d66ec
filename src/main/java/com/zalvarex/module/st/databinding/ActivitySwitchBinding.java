/*
 * Exposes the add button of activity_switch and static factories for the binding. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated twin, which
 * either inflates through ViewDataBinding.inflateInternal or looks up an existing root through
 * bind.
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
 * Binding for activity_switch: the bound cards and the add button.
 */
public abstract class ActivitySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; btnAdd must be the
   * view the subclass found by its id.
   */
  protected ActivitySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchBinding>inflateInternal(inflater, R.layout.activity_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new root gets no container layout parameters and is never attached.
    return ViewDataBinding.<ActivitySwitchBinding>inflateInternal(inflater, R.layout.activity_switch, null, false, component);
  }

  public static ActivitySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_switch tree, since the layout id given here decides
    // which binding class comes back for the cast.
    return (ActivitySwitchBinding)bind(component, view, R.layout.activity_switch);
  }
}
