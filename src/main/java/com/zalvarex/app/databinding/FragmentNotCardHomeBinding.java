/*
 * Gives typed access to the fragment_not_card_home layout. The static inflate and bind methods all
 * go through ViewDataBinding with the default binding component, and the layout id they pass
 * decides which concrete binding class comes back.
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
 * Binding for fragment_not_card_home. The layout binds no variables and the program reads none of its views.
 */
public abstract class FragmentNotCardHomeBinding extends ViewDataBinding {
  /**
   * No view fields are held here. The local field count is passed on to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected FragmentNotCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_card_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentNotCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_card_home, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast holds because the layout id given fixes the
   * binding class returned.
   */
  public static FragmentNotCardHomeBinding bind(@NonNull View view) {
    return (FragmentNotCardHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_not_card_home);
  }
}
