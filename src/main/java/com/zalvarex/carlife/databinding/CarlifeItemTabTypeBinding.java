/*
 * Gives typed access to the single name TextView of a filter tab layout. The inflate methods build
 * the tree from R.layout.carlife_item_tab_type and return the generated subclass. bind wraps a
 * tree already inflated from that layout. The layout declares no variables, so the text is set on
 * tvName directly.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_item_tab_type, one filter tab (charge type or service type).
 */
public abstract class CarlifeItemTabTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected CarlifeItemTabTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static CarlifeItemTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemTabTypeBinding>inflateInternal(inflater, R.layout.carlife_item_tab_type, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemTabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<CarlifeItemTabTypeBinding>inflateInternal(inflater, R.layout.carlife_item_tab_type, null, false, component);
  }

  public static CarlifeItemTabTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemTabTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from carlife_item_tab_type.
    return (CarlifeItemTabTypeBinding)bind(component, view, R.layout.carlife_item_tab_type);
  }
}
