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
 * Binding for item_fragment_use_problem. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemFragmentUseProblemBinding extends ViewDataBinding {
  protected ItemFragmentUseProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentUseProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_use_problem, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentUseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_use_problem, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentUseProblemBinding bind(@NonNull View view) {
    return (ItemFragmentUseProblemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_use_problem);
  }
}
