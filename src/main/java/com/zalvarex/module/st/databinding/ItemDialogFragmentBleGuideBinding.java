/*
 * Gives typed access to the three views of the item_dialog_fragment_ble_guide layout, an image and
 * two text views, which the constructor stores in final fields. The static inflate overloads build
 * a new view tree from that layout, and the bind overloads wrap a tree that was already inflated
 * from it. Each overload without a component argument passes the library's default binding
 * component to the longer form. There are no variable setters, so callers only read the view
 * fields.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

public abstract class ItemDialogFragmentBleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views arrive already
   * resolved from the inflated tree.
   */
  protected ItemDialogFragmentBleGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvHint, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHint = tvHint;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the layout inflation, so with attachToRoot true the
    // new tree is added under root.
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a standalone tree, so the layout's root gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, null, false, component);
  }

  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for view, so view should be a
    // root inflated from item_dialog_fragment_ble_guide.
    return (ItemDialogFragmentBleGuideBinding)bind(component, view, R.layout.item_dialog_fragment_ble_guide);
  }
}
