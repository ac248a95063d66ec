/*
 * Typed binding for the dialog_select_time layout, holding a FrameLayout and a TextView as final
 * fields set once in the constructor. The inflate overloads build a new tree from that layout, and
 * the bind overloads wrap an existing one. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones that take it explicitly.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

@SuppressLint("RestrictedApi")
public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  /**
   * Same id and type as the timeLayout field of DialogSelectIdValidityEndBinding, but it belongs
   * to a different layout.
   */
  @NonNull
  public final FrameLayout timeLayout;

  /**
   * The TextView with id tvAllTime, set once by the constructor.
   */
  @NonNull
  public final TextView tvAllTime;

  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout timeLayout, TextView tvAllTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLayout = timeLayout;
    this.tvAllTime = tvAllTime;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the layout's root layout parameters unapplied until the view is added
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, null, false, component);
  }

  public static DialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_select_time tree, because the cast relies on that
    // layout id.
    return (DialogSelectTimeBinding)bind(component, view, R.layout.dialog_select_time);
  }
}
