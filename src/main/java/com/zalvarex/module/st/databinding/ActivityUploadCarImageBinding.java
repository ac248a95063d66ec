/*
 * Holds the next button and four image views of activity_upload_car_image, and supplies static
 * ways to inflate the layout or bind an inflated root. Non-deprecated overloads pass
 * DataBindingUtil's default component to deprecated ones that call ViewDataBinding; the view
 * fields are final and set once by the constructor.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_upload_car_image: the two vehicle photos.
 */
public abstract class ActivityUploadCarImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarHandle;

  @NonNull
  public final ImageView ivCloseCarFront;

  @NonNull
  public final ImageView ivCloseCarHandle;

  /**
   * Parameters arrive in the order the subclass casts bindings[1] to bindings[5]; the four
   * ImageView arguments share a type, so swapping two would compile yet attach the wrong view to a
   * field.
   */
  protected ActivityUploadCarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      ImageView ivCarFront,
      ImageView ivCarHandle,
      ImageView ivCloseCarFront,
      ImageView ivCloseCarHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivCarFront = ivCarFront;
    this.ivCarHandle = ivCarHandle;
    this.ivCloseCarFront = ivCloseCarFront;
    this.ivCloseCarHandle = ivCloseCarHandle;
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, null, false, component);
  }

  public static ActivityUploadCarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCarImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must be an activity_upload_car_image root.
    return (ActivityUploadCarImageBinding)bind(component, view, R.layout.activity_upload_car_image);
  }
}
