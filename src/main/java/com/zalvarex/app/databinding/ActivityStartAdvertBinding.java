/*
 * Exposes the advert image and skip text of activity_start_advert as final fields and offers
 * static factories that inflate the layout or wrap an inflated view. Each factory hands the layout
 * id and a component, DataBindingUtil's default unless one is given, to ViewDataBinding. That call
 * builds the subclass that finds the two views and passes them to the constructor.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the start advert page: the advert image and the skip countdown.
 */
public abstract class ActivityStartAdvertBinding extends ViewDataBinding {
  /**
   * Both fields are filled once by the constructor and are declared non-null.
   */
  @NonNull
  public final ImageView ivAdvter;

  @NonNull
  public final TextView tvSkip;

  /**
   * Views arrive image first, then skip text, matching the slots 1 and 2 the subclass assigns.
   */
  protected ActivityStartAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdvter, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvter = ivAdvter;
    this.tvSkip = tvSkip;
  }

  /**
   * Delegates to the four-argument form with the default component, which may be null if none was
   * set.
   */
  @NonNull
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only lends layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartAdvertBinding>inflateInternal(inflater, R.layout.activity_start_advert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no parent layout params.
   */
  @NonNull
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartAdvertBinding>inflateInternal(inflater, R.layout.activity_start_advert, null, false, component);
  }

  /**
   * The view must come from activity_start_advert; the layout id passed along selects the binding
   * class.
   */
  public static ActivityStartAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component; the other overload routes here with the default
   * one.
   */
  @Deprecated
  public static ActivityStartAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartAdvertBinding)bind(component, view, R.layout.activity_start_advert);
  }
}
