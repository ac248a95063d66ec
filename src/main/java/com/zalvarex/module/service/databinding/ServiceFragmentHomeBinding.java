/*
 * Gives typed access to the seven views of the service_fragment_home layout, and creates the
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.service_fragment_home. The
 * view fields are set once, by the constructor, which the implementation subclass calls with the
 * views it found in the tree.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.common.view.AdvertViewPage;
import com.zalvarex.module.service.R;

/**
 * Binding for service_fragment_home.
 */
public abstract class ServiceFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView rvHomeFunction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewFragment;

  @NonNull
  public final AdvertViewPage vpBanner;

  /**
   * The local field count goes unchanged to ViewDataBinding as the number of observed fields; the
   * implementation passes 0. Each view argument is stored as given.
   */
  protected ServiceFragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleBg, RecyclerView rvHomeFunction, NestedScrollView scrollView, View titleBar, TextView tvTitle, FrameLayout viewFragment, AdvertViewPage vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBg = ivTitleBg;
    this.rvHomeFunction = rvHomeFunction;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewFragment = viewFragment;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last registered through
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
    // root is given but attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ServiceFragmentHomeBinding>inflateInternal(inflater, R.layout.service_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached anywhere and gets no layout params from
    // a parent; the caller must add it to a container.
    return ViewDataBinding.<ServiceFragmentHomeBinding>inflateInternal(inflater, R.layout.service_fragment_home, null, false, component);
  }

  public static ServiceFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build around the view; the
    // result is then cast to this type.
    return (ServiceFragmentHomeBinding)bind(component, view, R.layout.service_fragment_home);
  }
}
