/*
 * Typed handle on the view_recent_message layout, which names no views. The binding exposes no
 * fields, and its inflate and bind methods pass the default component to the data-binding runtime,
 * which returns this layout's implementation.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.R;

/**
 * Binding for view_recent_message. The layout binds no variables and the program reads none of its views.
 */
public abstract class ViewRecentMessageBinding extends ViewDataBinding {
  protected ViewRecentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRecentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_recent_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_recent_message, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecentMessageBinding bind(@NonNull View view) {
    // The view must be the root of a view_recent_message layout for the cast to hold.
    return (ViewRecentMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_recent_message);
  }
}
