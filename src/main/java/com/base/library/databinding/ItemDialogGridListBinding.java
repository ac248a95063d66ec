/*
 * Declares the binding for item_dialog_grid_list, one grid cell whose text is the bindable mItem.
 * The abstract setItem is the only way to change that text; the implementation stores the value
 * and schedules a rebind, and getItem returns what was last stored. The inflate and bind pairs
 * resolve DataBindingUtil's default component and then inflate or bind
 * R.layout.item_dialog_grid_list.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * Binding for item_dialog_grid_list: one grid cell showing the text item.
 */
@SuppressLint("RestrictedApi")
public abstract class ItemDialogGridListBinding extends ViewDataBinding {
  /**
   * The field holds the value for the cell text. It is protected so the implementation can assign
   * it, and it stays null until setItem is called.
   */
  @Bindable
  protected CharSequence mItem;

  /**
   * The cell has no views with ids, so nothing beyond the root is passed in.
   */
  protected ItemDialogGridListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store item and request a rebind for the text to change.
   */
  public abstract void setItem(@Nullable CharSequence item);

  @Nullable
  public CharSequence getItem() {
    // This returns the stored value, which may be null, rather than reading the view's current
    // text.
    return mItem;
  }

  @NonNull
  public static ItemDialogGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here and then passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cell is inflated detached, with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_grid_list, null, false, component);
  }

  public static ItemDialogGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from item_dialog_grid_list and casts the result to this
    // type.
    return (ItemDialogGridListBinding)bind(component, view, R.layout.item_dialog_grid_list);
  }
}
