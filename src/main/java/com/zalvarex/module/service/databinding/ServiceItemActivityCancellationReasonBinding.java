/*
 * Typed handle for a cancellation-reason row: it exposes the guide button, the checkable reason
 * text, the reason layout and a reason text view, and holds a CancelReasonBean in mData. setData
 * is left to the implementing subclass, and getData returns the stored bean. Every static inflate
 * and bind overload resolves this layout's id through ViewDataBinding, and those without a
 * component forward the default one.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelReasonBean;

/**
 * Binding for service_item_activity_cancellation_reason.
 */
public abstract class ServiceItemActivityCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuide;

  /**
   * A CheckedTextView, so it can show a checked state as well as the text bound from the bean.
   */
  @NonNull
  public final CheckedTextView ctvReason;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final TextView tvReasonText;

  @Bindable
  protected CancelReasonBean mData;

  /**
   * The views arrive in the order btnGuide, ctvReason, layoutReason, tvReasonText, and the
   * implementing subclass must pass its slot casts in this same order.
   */
  protected ServiceItemActivityCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGuide, CheckedTextView ctvReason, LinearLayout layoutReason, TextView tvReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuide = btnGuide;
    this.ctvReason = ctvReason;
    this.layoutReason = layoutReason;
    this.tvReasonText = tvReasonText;
  }

  public abstract void setData(@Nullable CancelReasonBean data);

  /**
   * Returns the last bean given to setData, or null if none was set.
   */
  @Nullable
  public CancelReasonBean getData() {
    return mData;
  }

  @NonNull
  public static ServiceItemActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and forwarded as is; inflate(inflater, root, attachToRoot)
   * reaches this overload with the default component.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancellationReasonBinding>inflateInternal(inflater, R.layout.service_item_activity_cancellation_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancellationReasonBinding>inflateInternal(inflater, R.layout.service_item_activity_cancellation_reason, null, false, component);
  }

  public static ServiceItemActivityCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityCancellationReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemActivityCancellationReasonBinding)bind(component, view, R.layout.service_item_activity_cancellation_reason);
  }
}
