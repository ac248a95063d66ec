/*
 * Typed handle on the dialog_share layout. The static inflate and bind methods build it through
 * the data-binding runtime, which returns this layout's binding implementation with its four views
 * already found. Callers then reach the list, the text view, the background view and the linear
 * layout through the public final fields. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.common.R;

/**
 * Holds the views of the dialog_share layout.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvColse;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Only subclasses build it. The view arguments come from the subclass's id mapping and are
   * stored once, so the fields keep the same views for the life of the binding.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvColse, View viewBackground, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvColse = tvColse;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent; the caller adds it to a dialog or container itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_share layout, since the runtime looks
    // up the binding by that layout id.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
