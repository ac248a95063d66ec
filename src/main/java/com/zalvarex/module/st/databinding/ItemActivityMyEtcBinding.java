package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for item_activity_my_etc: one ETC order and its state.
 */
public abstract class ItemActivityMyEtcBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvStatus;

  protected ItemActivityMyEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMyEtcBinding>inflateInternal(inflater, R.layout.item_activity_my_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMyEtcBinding>inflateInternal(inflater, R.layout.item_activity_my_etc, null, false, component);
  }

  public static ItemActivityMyEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityMyEtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityMyEtcBinding)bind(component, view, R.layout.item_activity_my_etc);
  }
}
