/*
 * Ties the carlife_compoent_home_advter layout to its advert and close ImageViews, which
 * HomeAdvertCompoent uses. The inflate overloads call ViewDataBinding.inflateInternal with that
 * layout id, and bind calls the base bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

public abstract class CarlifeCompoentHomeAdvterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivClose;

  /**
   * Keeps both image views; the base constructor takes the root view and the local field count.
   */
  protected CarlifeCompoentHomeAdvterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdvert, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvert = ivAdvert;
    this.ivClose = ivClose;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static CarlifeCompoentHomeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeCompoentHomeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeCompoentHomeAdvterBinding>inflateInternal(inflater, R.layout.carlife_compoent_home_advter, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeCompoentHomeAdvterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeCompoentHomeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller adds the root, as HomeAdvertCompoent does with its
    // returned view.
    return ViewDataBinding.<CarlifeCompoentHomeAdvterBinding>inflateInternal(inflater, R.layout.carlife_compoent_home_advter, null, false, component);
  }

  /**
   * Binds an existing view of this layout without inflating.
   */
  public static CarlifeCompoentHomeAdvterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeCompoentHomeAdvterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from carlife_compoent_home_advter.
    return (CarlifeCompoentHomeAdvterBinding)bind(component, view, R.layout.carlife_compoent_home_advter);
  }
}
