package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for activity_change_phone_step1. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityChangePhoneStep1Binding extends ViewDataBinding {
  protected ActivityChangePhoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_step1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_step1, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePhoneStep1Binding bind(@NonNull View view) {
    return (ActivityChangePhoneStep1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone_step1);
  }
}
