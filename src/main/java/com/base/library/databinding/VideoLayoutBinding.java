/*
 * Abstract binding for the video_layout layout, which declares no variables. Its static methods
 * inflate the layout, with or without a parent, or bind a root that is already inflated, each
 * using DataBindingUtil's default component.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * Binding for video_layout. The layout binds no variables and the program reads none of its views.
 */
public abstract class VideoLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through to ViewDataBinding, and the implementation gives 0.
   */
  protected VideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static VideoLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated video_layout for this cast to hold.
    return (VideoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_layout);
  }
}
