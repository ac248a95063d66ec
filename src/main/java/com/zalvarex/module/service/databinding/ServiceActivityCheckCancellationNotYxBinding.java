/*
 * Gives typed access to the sixteen id-carrying views of
 * service_activity_check_cancellation_not_yx. These include six UploadImageView fields, a platform
 * KeyboardView, a text field, a RecyclerView, two LinearLayout containers, a send button and four
 * text views. Static inflate overloads create the layout, and bind overloads attach to a tree
 * already inflated from it. Overloads without a component argument substitute DataBindingUtil's
 * default component and forward to the deprecated ones, which pass this layout id to
 * ViewDataBinding. The concrete subclass fills every field through the protected constructor after
 * mapping the tree.
 */
package com.zalvarex.module.service.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.view.UploadImageView;

/**
 * Binding for service_activity_check_cancellation_not_yx.
 */
public abstract class ServiceActivityCheckCancellationNotYxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etLicensePlate;

  /**
   * UploadImageView is this module's own view class; the binding only casts and stores it and
   * calls none of its methods.
   */
  @NonNull
  public final UploadImageView ivCardBack;

  @NonNull
  public final UploadImageView ivCardFront;

  @NonNull
  public final UploadImageView ivDrivingLicenseBack;

  @NonNull
  public final UploadImageView ivDrivingLicenseFront;

  @NonNull
  public final UploadImageView ivIDCardBack;

  @NonNull
  public final UploadImageView ivIDCardFront;

  /**
   * KeyboardView comes from android.inputmethodservice; the binding keeps only the reference, so
   * any keyboard or listener must be attached by the caller.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarInput;

  /**
   * The binding sets no layout manager or adapter, and a RecyclerView draws no items until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvLicensePlateColor;

  @NonNull
  public final TextView tvCardText;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameter order must match the subclass's casts, slots 1 through 16 from btnSend to tvReason.
   * A mismatch can throw ClassCastException for differently typed views or silently swap views of
   * the same type.
   */
  protected ServiceActivityCheckCancellationNotYxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText etLicensePlate, UploadImageView ivCardBack, UploadImageView ivCardFront, UploadImageView ivDrivingLicenseBack, UploadImageView ivDrivingLicenseFront, UploadImageView ivIDCardBack, UploadImageView ivIDCardFront, KeyboardView keyboardView, LinearLayout llCarInfo, LinearLayout llCarInput, RecyclerView rvLicensePlateColor, TextView tvCardText, TextView tvLicensePlate, TextView tvLicensePlateColor, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etLicensePlate = etLicensePlate;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivDrivingLicenseBack = ivDrivingLicenseBack;
    this.ivDrivingLicenseFront = ivDrivingLicenseFront;
    this.ivIDCardBack = ivIDCardBack;
    this.ivIDCardFront = ivIDCardFront;
    this.keyboardView = keyboardView;
    this.llCarInfo = llCarInfo;
    this.llCarInput = llCarInput;
    this.rvLicensePlateColor = rvLicensePlateColor;
    this.tvCardText = tvCardText;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvReason = tvReason;
  }

  /**
   * Uses the default component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ServiceActivityCheckCancellationNotYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters for the top view; attachToRoot decides
   * whether the tree is also added to it.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationNotYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCheckCancellationNotYxBinding>inflateInternal(inflater, R.layout.service_activity_check_cancellation_not_yx, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCheckCancellationNotYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to place the root view.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityCheckCancellationNotYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityCheckCancellationNotYxBinding>inflateInternal(inflater, R.layout.service_activity_check_cancellation_not_yx, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from this layout; nothing is inflated here.
   */
  public static ServiceActivityCheckCancellationNotYxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the library returns the general ViewDataBinding for this layout id.
   */
  @Deprecated
  public static ServiceActivityCheckCancellationNotYxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityCheckCancellationNotYxBinding)bind(component, view, R.layout.service_activity_check_cancellation_not_yx);
  }
}
