/*
 * Exposes the one id-carrying button of service_activity_change_cardtag_pay_success as a typed
 * field, and supplies static factories that either inflate that layout or attach to a view tree
 * already inflated from it. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding. The concrete subclass then fills btnNext through the protected constructor.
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

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_change_cardtag_pay_success.
 */
public abstract class ServiceActivityChangeCardtagPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Only subclasses call this, passing the view found for btnNext after the tree has been walked;
   * the local field count goes unchanged to ViewDataBinding.
   */
  protected ServiceActivityChangeCardtagPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * The default component is null unless the app has installed one through DataBindingUtil.
   */
  @NonNull
  public static ServiceActivityChangeCardtagPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters for the top view; attachToRoot decides
   * whether the tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_pay_success, null, false, component);
  }

  public static ServiceActivityChangeCardtagPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns the general ViewDataBinding for this layout id, hence the cast.
   */
  @Deprecated
  public static ServiceActivityChangeCardtagPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityChangeCardtagPaySuccessBinding)bind(component, view, R.layout.service_activity_change_cardtag_pay_success);
  }
}
