/*
 * Gives typed access to the two RecyclerViews of service_fragment_hone_sub. It creates the binding
 * either by inflating that layout or by wrapping a root already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and forward, so every path
 * reaches inflateInternal or ViewDataBinding.bind with R.layout.service_fragment_hone_sub.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_fragment_hone_sub.
 */
public abstract class ServiceFragmentHoneSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAfterSale;

  @NonNull
  public final RecyclerView rvUseProblem;

  /**
   * Stores the two lists that the implementation subclass found by id. The field count goes to
   * ViewDataBinding, and the implementation passes 0.
   */
  protected ServiceFragmentHoneSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAfterSale, RecyclerView rvUseProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAfterSale = rvAfterSale;
    this.rvUseProblem = rvUseProblem;
  }

  @NonNull
  public static ServiceFragmentHoneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentHoneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. When
    // root is given but attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ServiceFragmentHoneSubBinding>inflateInternal(inflater, R.layout.service_fragment_hone_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentHoneSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentHoneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceFragmentHoneSubBinding>inflateInternal(inflater, R.layout.service_fragment_hone_sub, null, false, component);
  }

  public static ServiceFragmentHoneSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentHoneSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the mapper builds around the view; the result is cast to
    // this type.
    return (ServiceFragmentHoneSubBinding)bind(component, view, R.layout.service_fragment_hone_sub);
  }
}
