/*
 * Typed binding for the dialog_popover_menu layout, exposing a LinearLayout, an ImageView, a
 * RecyclerView and a plain View as final fields set once in the constructor. The inflate overloads
 * build a new tree from that layout, and the bind overloads wrap an existing one. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;

@SuppressLint("RestrictedApi")
public abstract class DialogPopoverMenuBinding extends ViewDataBinding {
  /**
   * The four view fields come from the constructor and are never reassigned.
   */
  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Typed only as View, so callers reach nothing more specific without a cast.
   */
  @NonNull
  public final View viewBackground;

  protected DialogPopoverMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flLayout, ImageView ivTop, RecyclerView rvMenu, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivTop = ivTop;
    this.rvMenu = rvMenu;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popover_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the layout's root layout parameters unapplied until the view is added
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popover_menu, null, false, component);
  }

  public static DialogPopoverMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopoverMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_popover_menu tree, because the cast relies on that
    // layout id.
    return (DialogPopoverMenuBinding)bind(component, view, R.layout.dialog_popover_menu);
  }
}
