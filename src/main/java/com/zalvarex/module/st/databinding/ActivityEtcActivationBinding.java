/*
 * Exposes the three named views of activity_etc_activation as final fields, and offers static
 * factories that build a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to inflateInternal.
 * The bind pair works the same way through ViewDataBinding.bind. The subclass supplies the view
 * instances, so the fields are set once in the constructor and never change.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_etc_activation: progress of one card operation over Bluetooth or NFC.
 */
public abstract class ActivityEtcActivationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvBleStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ActivityEtcActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScan,
      TextView tvBleStatus,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.tvBleStatus = tvBleStatus;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcActivationBinding>inflateInternal(inflater, R.layout.activity_etc_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<ActivityEtcActivationBinding>inflateInternal(inflater, R.layout.activity_etc_activation, null, false, component);
  }

  public static ActivityEtcActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the general
    // result is then cast back to this type.
    return (ActivityEtcActivationBinding)bind(component, view, R.layout.activity_etc_activation);
  }
}
