/*
 * Lets code inflate or reattach the cashier list item layout as a typed binding that exposes no
 * views or variables. Every factory passes this layout id and the default component to
 * ViewDataBinding.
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
 * Binding for st_item_activity_cashier. The layout binds no variables and the program reads none of its views.
 */
public abstract class StItemActivityCashierBinding extends ViewDataBinding {
  protected StItemActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the returned binding's root is the inflated layout, not the
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.st_item_activity_cashier, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.st_item_activity_cashier, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StItemActivityCashierBinding bind(@NonNull View view) {
    // The layout id selects which binding class the mapper builds for the view.
    return (StItemActivityCashierBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.st_item_activity_cashier);
  }
}
