/*
 * Exposes the fragment_to_do layout and its single named LinearLayout as a typed field. Callers
 * either inflate the layout through an inflate overload or wrap an existing view tree with bind.
 * The short overloads forward to the deprecated ones with DataBindingUtil's default component, so
 * every path ends in inflateInternal or the library's bind with R.layout.fragment_to_do.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.R;

public abstract class FragmentToDoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewLayout;

  /**
   * viewLayout is handed in by the subclass and cannot be reassigned afterward.
   */
  protected FragmentToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToDoBinding>inflateInternal(inflater, R.layout.fragment_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentToDoBinding>inflateInternal(inflater, R.layout.fragment_to_do, null, false, component);
  }

  @NonNull
  public static FragmentToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentToDoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_to_do tree; the layout id selects which binding the
    // library builds.
    return (FragmentToDoBinding)bind(component, view, R.layout.fragment_to_do);
  }
}
