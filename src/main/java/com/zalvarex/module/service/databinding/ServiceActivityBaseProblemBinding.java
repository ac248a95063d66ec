/*
 * Abstract binding for service_activity_base_problem exposing two buttons and a RecyclerView as
 * final fields. Its static inflate and bind methods pass the layout id with a binding component to
 * the data binding library, which builds the concrete subclass and fills those fields.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_base_problem.
 */
public abstract class ServiceActivityBaseProblemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The subclass passes the views it found in the inflated layout; the parameter order btnLeft,
   * btnRight, rvData must match its call.
   */
  protected ServiceActivityBaseProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnRight, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rvData = rvData;
  }

  @NonNull
  public static ServiceActivityBaseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a component; attaching adds the inflated view to root, otherwise
   * root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityBaseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityBaseProblemBinding>inflateInternal(inflater, R.layout.service_activity_base_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityBaseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the root view gets no layout parameters until it is added to one.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityBaseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityBaseProblemBinding>inflateInternal(inflater, R.layout.service_activity_base_problem, null, false, component);
  }

  public static ServiceActivityBaseProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; the library's result is cast to this type.
   */
  @Deprecated
  public static ServiceActivityBaseProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityBaseProblemBinding)bind(component, view, R.layout.service_activity_base_problem);
  }
}
