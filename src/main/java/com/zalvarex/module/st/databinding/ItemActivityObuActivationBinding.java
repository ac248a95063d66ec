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
 * Binding for item_activity_obu_activation. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemActivityObuActivationBinding extends ViewDataBinding {
  protected ItemActivityObuActivationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_obu_activation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_obu_activation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityObuActivationBinding bind(@NonNull View view) {
    return (ItemActivityObuActivationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_obu_activation);
  }
}
