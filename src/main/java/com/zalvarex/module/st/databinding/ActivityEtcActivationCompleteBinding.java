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
 * Binding for activity_etc_activation_complete. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityEtcActivationCompleteBinding extends ViewDataBinding {
  protected ActivityEtcActivationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_activation_complete, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_etc_activation_complete, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEtcActivationCompleteBinding bind(@NonNull View view) {
    return (ActivityEtcActivationCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_etc_activation_complete);
  }
}
