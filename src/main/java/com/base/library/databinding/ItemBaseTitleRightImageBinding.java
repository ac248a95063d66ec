/*
 * Typed binding for the item_base_title_right_image layout, holding one ImageView and one bindable
 * Integer variable. The abstract setImage is the only way this class offers to change the
 * variable, and getImage reads the stored field back. The inflate overloads build a new tree, and
 * the bind overloads wrap an existing one, with the shorter forms passing DataBindingUtil's
 * default component.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

@SuppressLint("RestrictedApi")
public abstract class ItemBaseTitleRightImageBinding extends ViewDataBinding {
  @Bindable
  protected Integer mImage;

  /**
   * The ImageView with id ivItem, set once by the constructor.
   */
  @NonNull
  public final ImageView ivItem;

  protected ItemBaseTitleRightImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
  }

  /**
   * Implemented by a concrete subclass; null is allowed, as the annotation states.
   */
  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    // Returns the field as stored, which may be null.
    return mImage;
  }

  @NonNull
  public static ItemBaseTitleRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseTitleRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_base_title_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseTitleRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBaseTitleRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the layout's root layout parameters unapplied until the view is added
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_base_title_right_image, null, false, component);
  }

  public static ItemBaseTitleRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseTitleRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_base_title_right_image tree, because the cast relies on
    // that layout id.
    return (ItemBaseTitleRightImageBinding)bind(component, view, R.layout.item_base_title_right_image);
  }
}
