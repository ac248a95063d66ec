/*
 * Gives typed references to the six views of the service_activity_examine layout, plus static
 * factories that inflate it or attach to an already inflated view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and a concrete
 * subclass supplies the views to the protected constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public abstract class ServiceActivityExamineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnMail;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns fields in parameter order. btnActivation and btnMail are both Button, so a subclass
   * that swaps them still compiles.
   */
  protected ServiceActivityExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, Button btnMail, ImageView ivStatus,
      LinearLayout llBtn, TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnMail = btnMail;
    this.ivStatus = ivStatus;
    this.llBtn = llBtn;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static ServiceActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityExamineBinding>inflateInternal(inflater, R.layout.service_activity_examine, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityExamineBinding>inflateInternal(inflater, R.layout.service_activity_examine, null, false, component);
  }

  /**
   * Expects a view inflated from service_activity_examine.
   */
  public static ServiceActivityExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityExamineBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding for this layout id is of another class.
    return (ServiceActivityExamineBinding)bind(component, view, R.layout.service_activity_examine);
  }
}
