/*
 * Gives callers a fragment_service binding. Both inflate methods and bind use the default binding
 * component, and the library picks the concrete binding from the layout id.
 */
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
 * Binding for fragment_service. The layout binds no variables and the program reads none of its views.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // The cast narrows the general binding the library returns.
    return (FragmentServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service);
  }
}
