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
 * Binding for item_fragment_me_advter. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemFragmentMeAdvterBinding extends ViewDataBinding {
  protected ItemFragmentMeAdvterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_me_advter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_me_advter, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMeAdvterBinding bind(@NonNull View view) {
    return (ItemFragmentMeAdvterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_me_advter);
  }
}
