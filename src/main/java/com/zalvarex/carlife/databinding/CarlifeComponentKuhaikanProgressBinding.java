/*
 * Ties the carlife_component_kuhaikan_progress layout to a single status ImageView, which
 * KuaidianProgressComponent uses. The inflate overloads call ViewDataBinding.inflateInternal with
 * that layout id, and bind calls the base bind. Overloads without a component argument use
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

public abstract class CarlifeComponentKuhaikanProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * Keeps the status image view; the base constructor takes the root view and the local field
   * count.
   */
  protected CarlifeComponentKuhaikanProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static CarlifeComponentKuhaikanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeComponentKuhaikanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeComponentKuhaikanProgressBinding>inflateInternal(inflater, R.layout.carlife_component_kuhaikan_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeComponentKuhaikanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeComponentKuhaikanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<CarlifeComponentKuhaikanProgressBinding>inflateInternal(inflater, R.layout.carlife_component_kuhaikan_progress, null, false, component);
  }

  /**
   * Binds an existing view of this layout without inflating.
   */
  public static CarlifeComponentKuhaikanProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeComponentKuhaikanProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from carlife_component_kuhaikan_progress.
    return (CarlifeComponentKuhaikanProgressBinding)bind(component, view, R.layout.carlife_component_kuhaikan_progress);
  }
}
