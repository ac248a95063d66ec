/*
 * Declares the binding for activity_web: the root flLayout, the webPb progress bar and the wvWeb
 * ScrollWebView as final fields that the implementation's constructor sets. The static inflate and
 * bind methods form pairs. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which do the actual inflating or binding
 * against R.layout.activity_web.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.widget.ScrollWebView;

/**
 * Binding for activity_web: the web view wvWeb with its progress bar webPb inside the root flLayout.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final ScrollWebView wvWeb;

  /**
   * The implementation passes the views it found by id, and they are stored once here, which is
   * why the fields can be final.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLayout, ProgressBar webPb, ScrollWebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.webPb = webPb;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web into root, attaching only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached (null root, attach false), so the caller
    // must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_web, then casts the result to
    // this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
