/*
 * Holds the two TextViews btnCancel and btnOK of activity_select_conpon and provides static
 * factories that inflate that layout or bind an existing tree of it. Each overload without a
 * component reads DataBindingUtil's default component and delegates to its component-taking twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_select_conpon.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the coupon picker.
 */
public abstract class ActivitySelectConponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  /**
   * btnCancel comes before btnOK to match slots 1 and 2 of the implementation's mapped array. Both
   * are TextViews, so swapping them would not fail a cast.
   */
  protected ActivitySelectConponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  @NonNull
  public static ActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectConponBinding>inflateInternal(inflater, R.layout.activity_select_conpon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without parent or attach; the caller places getRoot() itself.
    return ViewDataBinding.<ActivitySelectConponBinding>inflateInternal(inflater, R.layout.activity_select_conpon, null, false, component);
  }

  public static ActivitySelectConponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectConponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_conpon.
    return (ActivitySelectConponBinding)bind(component, view, R.layout.activity_select_conpon);
  }
}
