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
 * Binding for activity_pay_sucess: a paid top-up and the button to write it to the card.
 */
public abstract class ActivityPaySucessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicensePlate;

  protected ActivityPaySucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      TextView tvAmount,
      TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.tvAmount = tvAmount;
    this.tvLicensePlate = tvLicensePlate;
  }

  @NonNull
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, null, false, component);
  }

  public static ActivityPaySucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySucessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaySucessBinding)bind(component, view, R.layout.activity_pay_sucess);
  }
}
