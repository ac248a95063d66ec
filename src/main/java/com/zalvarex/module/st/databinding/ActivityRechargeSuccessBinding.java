package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_recharge_success. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {
  protected ActivityRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
    return (ActivityRechargeSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_success);
  }
}
