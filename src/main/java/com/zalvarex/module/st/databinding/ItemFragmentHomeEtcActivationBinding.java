package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for item_fragment_home_etc_activation: one top-up order waiting to be written.
 */
public abstract class ItemFragmentHomeEtcActivationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardID;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  protected ItemFragmentHomeEtcActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      TextView tvAmount,
      TextView tvCardID,
      TextView tvDate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvAmount = tvAmount;
    this.tvCardID = tvCardID;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeEtcActivationBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeEtcActivationBinding>inflateInternal(inflater, R.layout.item_fragment_home_etc_activation, null, false, component);
  }

  public static ItemFragmentHomeEtcActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeEtcActivationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentHomeEtcActivationBinding)bind(component, view, R.layout.item_fragment_home_etc_activation);
  }
}
