/*
 * Defines the binding for one carlife_item_activity_thrid_order list item, with two images, two
 * text views and a FunctionBean data property. Callers inflate the item or bind an existing view
 * through the static factories. The overloads without a component add the library's default
 * component and forward with the item's layout id. Setting the data is left to the concrete
 * subclass, while getData reads back the stored field.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;
import com.zalvarex.common.bean.FunctionBean;

public abstract class CarlifeItemActivityThridOrderBinding extends ViewDataBinding {
  @Bindable
  protected FunctionBean mData;

  /**
   * The four view fields are final and assigned once in the constructor, so each always refers to
   * the same view in this item.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Views come in already located; the base constructor gets the component, root and observable
   * field count.
   */
  protected CarlifeItemActivityThridOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivTips, TextView tvNum, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivTips = ivTips;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and which views refresh; null
   * is allowed.
   */
  public abstract void setData(@Nullable FunctionBean data);

  @Nullable
  public FunctionBean getData() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mData;
  }

  @NonNull
  public static CarlifeItemActivityThridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeItemActivityThridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemActivityThridOrderBinding>inflateInternal(inflater, R.layout.carlife_item_activity_thrid_order, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemActivityThridOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root has no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeItemActivityThridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemActivityThridOrderBinding>inflateInternal(inflater, R.layout.carlife_item_activity_thrid_order, null, false, component);
  }

  @NonNull
  public static CarlifeItemActivityThridOrderBinding bind(@NonNull View view) {
    // The view must come from the item layout, as its layout id is used below to map the views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarlifeItemActivityThridOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding to this item type so setData and the views are
    // reachable.
    return (CarlifeItemActivityThridOrderBinding)bind(component, view, R.layout.carlife_item_activity_thrid_order);
  }
}
