/*
 * Gives typed access to the three views of a home recommend tab: the name, the description and the
 * selected indicator. The inflate methods build the tree from R.layout.carlife_item_tab_layout and
 * return the generated subclass. bind wraps a tree already inflated from that layout. The layout
 * declares no variables, so these fields are the only way in.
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
 * Binding for carlife_item_tab_layout, the custom view of one home recommend tab: name, short
 * description and the selected indicator.
 */
public abstract class CarlifeItemTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so code using it gets only View properties, such as visibility or
   * background, without a cast.
   */
  @NonNull
  public final View viewIndicator;

  protected CarlifeItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe, TextView tvName, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static CarlifeItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemTabLayoutBinding>inflateInternal(inflater, R.layout.carlife_item_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<CarlifeItemTabLayoutBinding>inflateInternal(inflater, R.layout.carlife_item_tab_layout, null, false, component);
  }

  public static CarlifeItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from carlife_item_tab_layout.
    return (CarlifeItemTabLayoutBinding)bind(component, view, R.layout.carlife_item_tab_layout);
  }
}
