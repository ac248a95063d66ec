/*
 * Holds the seven views of activity_etc_activation_complete as final public fields: a button, a
 * status image, a LinearLayout and four text views. It also provides static factories that inflate
 * the layout or bind to an existing view. Each short overload fills in DataBindingUtil's default
 * component and calls the deprecated overload, which passes this layout's id to ViewDataBinding.
 * Field values come only from the subclass, through the protected constructor.
 */
package com.zalvarex.module.st.databinding;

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

import com.zalvarex.module.st.R;

/**
 * Binding for activity_etc_activation_complete: the result of an OBU operation.
 */
public abstract class ActivityEtcActivationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBleMessage;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvStatus;

  /**
   * The argument order must match the order in which the subclass reads views from its bindings
   * array. Swapping two TextView arguments would still compile, yet it would attach the wrong
   * views to the fields.
   */
  protected ActivityEtcActivationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      ImageView ivStatus,
      LinearLayout llBleMessage,
      TextView tvBleOpen,
      TextView tvCardNo,
      TextView tvLicensePlate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.ivStatus = ivStatus;
    this.llBleMessage = llBleMessage;
    this.tvBleOpen = tvBleOpen;
    this.tvCardNo = tvCardNo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null, the outermost
    // view's layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityEtcActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_etc_activation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_etc_activation_complete, null, false, component);
  }

  public static ActivityEtcActivationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcActivationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast is needed because
    // the base method returns a general ViewDataBinding.
    return (ActivityEtcActivationCompleteBinding)bind(component, view, R.layout.activity_etc_activation_complete);
  }
}
