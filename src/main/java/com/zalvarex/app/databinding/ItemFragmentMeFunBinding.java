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
 * Binding for item_fragment_me_fun. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemFragmentMeFunBinding extends ViewDataBinding {
  protected ItemFragmentMeFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentMeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_me_fun, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentMeFunBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_me_fun, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMeFunBinding bind(@NonNull View view) {
    return (ItemFragmentMeFunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_me_fun);
  }
}
