/*
 * Gives typed, final references to the views of the service_activity_check_cancellation_v2 layout,
 * along with inflate and bind factories that all resolve that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds each
 * view and passes them to the protected constructor, and the fields never change after that.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Compared with ServiceActivityCheckCancellationBinding, the card pictures here are plain
 * ImageView fields, and there are no bank, balance, code or phone fields.
 */
public abstract class ServiceActivityCheckCancellationV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This is a TextView despite the btn prefix.
   */
  @NonNull
  public final TextView btnDeviceLoss;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBackDelete;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivFrontDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancelAmount;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEtcCardText;

  @NonNull
  public final TextView tvPromptInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final FrameLayout viewCustomerService;

  /**
   * Parameters are assigned in declaration order and must match the subclass's super call exactly.
   * Four adjacent ImageView parameters and seven TextView parameters share types, so a swap still
   * compiles but binds the wrong view.
   */
  protected ServiceActivityCheckCancellationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView btnDeviceLoss, Button btnSend,
      CheckBox cbAgreement, EditText etName, ImageView ivBackDelete, ImageView ivCardBack,
      ImageView ivCardFront, ImageView ivFrontDelete, LinearLayout llName, TextView tvAgreement,
      TextView tvCancelAmount, TextView tvCustomerService, TextView tvEtcCardText,
      TextView tvPromptInfo, TextView tvReason, FrameLayout viewCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnDeviceLoss = btnDeviceLoss;
    this.btnSend = btnSend;
    this.cbAgreement = cbAgreement;
    this.etName = etName;
    this.ivBackDelete = ivBackDelete;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivFrontDelete = ivFrontDelete;
    this.llName = llName;
    this.tvAgreement = tvAgreement;
    this.tvCancelAmount = tvCancelAmount;
    this.tvCustomerService = tvCustomerService;
    this.tvEtcCardText = tvEtcCardText;
    this.tvPromptInfo = tvPromptInfo;
    this.tvReason = tvReason;
    this.viewCustomerService = viewCustomerService;
  }

  /**
   * With a non-null root, the inflated view takes its layout params from root and joins it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ServiceActivityCheckCancellationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCheckCancellationV2Binding>inflateInternal(inflater, R.layout.service_activity_check_cancellation_v2, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ServiceActivityCheckCancellationV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCheckCancellationV2Binding>inflateInternal(inflater, R.layout.service_activity_check_cancellation_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ServiceActivityCheckCancellationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCheckCancellationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the binding produced for this layout id is not this class.
    return (ServiceActivityCheckCancellationV2Binding)bind(component, view, R.layout.service_activity_check_cancellation_v2);
  }
}
