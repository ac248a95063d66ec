/*
 * Declares the typed handle for activity_navigation_page, exposing its ViewPager2 and static entry
 * points that inflate the layout or attach to an already inflated one. Every inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. As a result, all paths reach inflateInternal or bind with
 * R.layout.activity_navigation_page.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvarex.app.R;

/**
 * Binding for the guide pages.
 */
public abstract class ActivityNavigationPageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass supplies the ViewPager2 it found in the layout; _localFieldCount is the number of
   * observed fields the parent tracks.
   */
  protected ActivityNavigationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationPageBinding>inflateInternal(inflater, R.layout.activity_navigation_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<ActivityNavigationPageBinding>inflateInternal(inflater, R.layout.activity_navigation_page, null, false, component);
  }

  public static ActivityNavigationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_navigation_page for the returned binding
    // to be of this type.
    return (ActivityNavigationPageBinding)bind(component, view, R.layout.activity_navigation_page);
  }
}
