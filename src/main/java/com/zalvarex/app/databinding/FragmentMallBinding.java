/*
 * Abstract base for the fragment_mall binding with no view fields. Its three static helpers
 * inflate or bind the fragment_mall resource using the default binding component.
 */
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
 * Binding for fragment_mall. The layout binds no variables and the program reads none of its views.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    // view must be the root of a fragment_mall layout.
    return (FragmentMallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mall);
  }
}
