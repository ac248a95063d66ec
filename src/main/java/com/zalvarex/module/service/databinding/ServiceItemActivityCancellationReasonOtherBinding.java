/*
 * Typed handle for a cancellation-reason row with a text entry: it exposes the checkable reason,
 * an EditText and the reason layout, and declares no variable accessor, so the row's content lives
 * only in these views. Its inflate and bind overloads pass this layout's id to ViewDataBinding,
 * and those without a component argument forward the default DataBindingComponent.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_cancellation_reason_other.
 */
public abstract class ServiceItemActivityCancellationReasonOtherBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvReason;

  /**
   * An EditText whose text is edited in place; this class neither sets nor reads it.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout layoutReason;

  /**
   * The views are taken in the order ctvReason, etReason, layoutReason and arrive already looked
   * up by the subclass.
   */
  protected ServiceItemActivityCancellationReasonOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvReason, EditText etReason, LinearLayout layoutReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvReason = ctvReason;
    this.etReason = etReason;
    this.layoutReason = layoutReason;
  }

  @NonNull
  public static ServiceItemActivityCancellationReasonOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false root is used only for
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityCancellationReasonOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancellationReasonOtherBinding>inflateInternal(inflater, R.layout.service_item_activity_cancellation_reason_other, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityCancellationReasonOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityCancellationReasonOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityCancellationReasonOtherBinding>inflateInternal(inflater, R.layout.service_item_activity_cancellation_reason_other, null, false, component);
  }

  public static ServiceItemActivityCancellationReasonOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, since the binding created is selected
   * by its id.
   */
  @Deprecated
  public static ServiceItemActivityCancellationReasonOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemActivityCancellationReasonOtherBinding)bind(component, view, R.layout.service_item_activity_cancellation_reason_other);
  }
}
