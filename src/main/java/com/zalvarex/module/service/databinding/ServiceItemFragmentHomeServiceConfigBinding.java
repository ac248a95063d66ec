/*
 * Exposes the ivImage ImageView and tvName TextView of service_item_fragment_home_service_config
 * as public fields, which a subclass fills through the protected constructor. Each non-deprecated
 * inflate or bind overload supplies the default component and delegates to its deprecated
 * counterpart. That counterpart passes the component and this layout's id to the framework and
 * casts the result to this type.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_fragment_home_service_config.
 */
public abstract class ServiceItemFragmentHomeServiceConfigBinding extends ViewDataBinding {
  /**
   * Non-null and fixed at construction. The shown subclass fills it from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Filled from slot 2 of the mapped views. The binding pass never writes to it.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Both views are assigned after super returns, so they are still null while the ViewDataBinding
   * constructor runs.
   */
  protected ServiceItemFragmentHomeServiceConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ServiceItemFragmentHomeServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and forwards it unchecked.
   */
  @Deprecated
  @NonNull
  public static ServiceItemFragmentHomeServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemFragmentHomeServiceConfigBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_service_config, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root is returned detached with its layout params
   * unresolved.
   */
  @NonNull
  public static ServiceItemFragmentHomeServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemFragmentHomeServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemFragmentHomeServiceConfigBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_service_config, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike the inflate overloads. The delegate's cast assumes a view of
   * this layout.
   */
  public static ServiceItemFragmentHomeServiceConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemFragmentHomeServiceConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemFragmentHomeServiceConfigBinding)bind(component, view, R.layout.service_item_fragment_home_service_config);
  }
}
