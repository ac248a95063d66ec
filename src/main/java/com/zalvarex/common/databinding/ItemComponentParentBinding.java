/*
 * Gives typed access to the item_component_parent layout, whose one named view is a FrameLayout.
 * The layout is either inflated through an inflate overload, or an already inflated tree is
 * wrapped with bind. The plain overloads delegate to deprecated ones that take an explicit binding
 * component, supplying DataBindingUtil's default. ItemComponentParentBindingImpl extends this
 * class with the concrete behavior.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.R;

public abstract class ItemComponentParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewParent;

  /**
   * viewParent arrives already cast from the inflated tree and stays fixed for the binding's life.
   */
  protected ItemComponentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewParent = viewParent;
  }

  @NonNull
  public static ItemComponentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemComponentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both using
    // R.layout.item_component_parent.
    return ViewDataBinding.<ItemComponentParentBinding>inflateInternal(inflater, R.layout.item_component_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemComponentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComponentParentBinding>inflateInternal(inflater, R.layout.item_component_parent, null, false, component);
  }

  @NonNull
  public static ItemComponentParentBinding bind(@NonNull View view) {
    // Use on a view tree previously inflated from item_component_parent; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemComponentParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComponentParentBinding)bind(component, view, R.layout.item_component_parent);
  }
}
