package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_identity. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvActivityTransferEtcIdentityBinding extends ViewDataBinding {
  protected AdvActivityTransferEtcIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvActivityTransferEtcIdentityBinding bind(@NonNull View view) {
    return (AdvActivityTransferEtcIdentityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_activity_transfer_etc_identity);
  }
}
