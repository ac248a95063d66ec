/*
 * Gives typed access to the store service row's layout and holds the service that row shows. The
 * static inflate methods build the view tree from
 * R.layout.carlife_item_fragmetn_orange_cow_categories and return the generated subclass. bind
 * wraps a tree that was inflated elsewhere. getItem reads the service back, while setItem in the
 * subclass writes it and schedules the text refresh.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreService;

/**
 * Binding for carlife_item_fragmetn_orange_cow_categories, one service of a store row.
 */
public abstract class CarlifeItemFragmetnOrangeCowCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected OrangeCowStoreService mItem;

  protected CarlifeItemFragmetnOrangeCowCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable OrangeCowStoreService item);

  @Nullable
  public OrangeCowStoreService getItem() {
    return mItem;
  }

  @NonNull
  public static CarlifeItemFragmetnOrangeCowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot the new view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmetnOrangeCowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmetnOrangeCowCategoriesBinding>inflateInternal(inflater, R.layout.carlife_item_fragmetn_orange_cow_categories, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemFragmetnOrangeCowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmetnOrangeCowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmetnOrangeCowCategoriesBinding>inflateInternal(inflater, R.layout.carlife_item_fragmetn_orange_cow_categories, null, false, component);
  }

  public static CarlifeItemFragmetnOrangeCowCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemFragmetnOrangeCowCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this row layout, because the shared bind looks
    // the binding up by that layout id.
    return (CarlifeItemFragmetnOrangeCowCategoriesBinding)bind(component, view, R.layout.carlife_item_fragmetn_orange_cow_categories);
  }
}
