/*
 * Gives callers the ivImage view of service_item_fragment_home_use_problem as a public field, set
 * by a subclass through the protected constructor. The non-deprecated inflate overloads and the
 * single-argument bind fetch the default component and forward it to the deprecated overloads.
 * Those call the framework with this layout's id and cast the result to this type.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_fragment_home_use_problem.
 */
public abstract class ServiceItemFragmentHomeUseProblemBinding extends ViewDataBinding {
  /**
   * Final and non-null. The subclass passes it in, and this class never reassigns it.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is assigned after the super call, so it is still null while the base constructor runs.
   */
  protected ServiceItemFragmentHomeUseProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * When root is given, the layout's root takes its layout params from it. attachToRoot decides
   * whether the root is also added to that parent.
   */
  @NonNull
  public static ServiceItemFragmentHomeUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. The component is an untyped Object passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ServiceItemFragmentHomeUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemFragmentHomeUseProblemBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_use_problem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its layout params are unresolved.
   */
  @NonNull
  public static ServiceItemFragmentHomeUseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ServiceItemFragmentHomeUseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemFragmentHomeUseProblemBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_use_problem, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the delegate's cast assumes it.
   */
  public static ServiceItemFragmentHomeUseProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component and this layout's id to ViewDataBinding.bind and casts what comes back.
   */
  @Deprecated
  public static ServiceItemFragmentHomeUseProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemFragmentHomeUseProblemBinding)bind(component, view, R.layout.service_item_fragment_home_use_problem);
  }
}
