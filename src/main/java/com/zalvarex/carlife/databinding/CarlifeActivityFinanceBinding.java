/*
 * Abstract data-binding type for the finance screen's layout that exposes only static factories.
 * Each factory passes the layout id and the app's default binding component to the framework. The
 * framework builds the concrete implementation, and callers receive it typed as this class.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_activity_finance. The layout binds no variables and the program reads none of its views.
 */
public abstract class CarlifeActivityFinanceBinding extends ViewDataBinding {
  protected CarlifeActivityFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CarlifeActivityFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.carlife_activity_finance, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarlifeActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.carlife_activity_finance, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CarlifeActivityFinanceBinding bind(@NonNull View view) {
    // The layout id tells the framework which implementation to build for an already-inflated
    // view.
    return (CarlifeActivityFinanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carlife_activity_finance);
  }
}
