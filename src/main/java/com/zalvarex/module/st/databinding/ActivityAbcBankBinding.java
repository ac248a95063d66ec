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
 * Binding for activity_abc_bank. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityAbcBankBinding extends ViewDataBinding {
  protected ActivityAbcBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_abc_bank, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_abc_bank, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAbcBankBinding bind(@NonNull View view) {
    return (ActivityAbcBankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_abc_bank);
  }
}
