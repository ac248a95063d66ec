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
 * Binding for activity_item_agreement_car. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityItemAgreementCarBinding extends ViewDataBinding {
  protected ActivityItemAgreementCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_agreement_car, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_agreement_car, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityItemAgreementCarBinding bind(@NonNull View view) {
    return (ActivityItemAgreementCarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_item_agreement_car);
  }
}
