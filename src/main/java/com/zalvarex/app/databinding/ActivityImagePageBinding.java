/*
 * Exposes the image pager and the ways to get this binding. The non-deprecated inflate and bind
 * overloads pass the default component to the deprecated ones that take an explicit component, and
 * those call ViewDataBinding with the activity_image_page layout id.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvarex.app.R;

/**
 * Binding for the full-screen image viewer.
 */
public abstract class ActivityImagePageBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view mapped to the vpImage id.
   */
  @NonNull
  public final ViewPager vpImage;

  protected ActivityImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImage = vpImage;
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed on unchanged with the layout id, and attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached and its root gets no parent-based layout params.
    return ViewDataBinding.<ActivityImagePageBinding>inflateInternal(inflater, R.layout.activity_image_page, null, false, component);
  }

  public static ActivityImagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_image_page.
    return (ActivityImagePageBinding)bind(component, view, R.layout.activity_image_page);
  }
}
