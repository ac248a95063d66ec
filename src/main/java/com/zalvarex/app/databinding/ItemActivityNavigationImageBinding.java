/*
 * Declares the bindable Integer image for the item_activity_navigation_image layout, which exposes
 * no named view fields, plus static inflate and bind entry points. Overloads without a component
 * forward DataBindingUtil's default component to the component-taking ones. Those call
 * inflateInternal or bind with R.layout.item_activity_navigation_image and cast the result.
 * setImage is abstract: the subclass stores the value and schedules the view update, and getImage
 * returns the stored value.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

public abstract class ItemActivityNavigationImageBinding extends ViewDataBinding {
  /**
   * A nullable boxed value that stays null until setImage is called.
   */
  @Bindable
  protected Integer mImage;

  /**
   * No view references are passed, because the layout exposes none by name.
   */
  protected ItemActivityNavigationImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  @NonNull
  public static ItemActivityNavigationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityNavigationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemActivityNavigationImageBinding>inflateInternal(inflater, R.layout.item_activity_navigation_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityNavigationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityNavigationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemActivityNavigationImageBinding>inflateInternal(inflater, R.layout.item_activity_navigation_image, null, false, component);
  }

  @NonNull
  public static ItemActivityNavigationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityNavigationImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_activity_navigation_image layout for the cast to hold.
    return (ItemActivityNavigationImageBinding)bind(component, view, R.layout.item_activity_navigation_image);
  }
}
