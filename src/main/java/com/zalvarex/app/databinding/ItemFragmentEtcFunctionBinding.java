/*
 * Declares the typed face of one FunctionBean row inflated from item_fragment_etc_function. No
 * view is exposed to code, only the bindable FunctionBean, set with setData and read with getData.
 * The static factories inflate the layout or wrap a view already inflated from it, and each
 * returns the generated subclass, which shows the bean's image and name.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.app.R;

/**
 * Binding for one entry of the ETC tab's function grid.
 */
public abstract class ItemFragmentEtcFunctionBinding extends ViewDataBinding {
  /**
   * Null until setData is first called; getData returns this same reference.
   */
  @Bindable
  protected FunctionBean mData;

  /**
   * No views are passed up, because the subclass exposes none by id.
   */
  protected ItemFragmentEtcFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FunctionBean data);

  @Nullable
  public FunctionBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFragmentEtcFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentEtcFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentEtcFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_etc_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentEtcFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentEtcFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root lacks container layout parameters until it is attached.
    return ViewDataBinding.<ItemFragmentEtcFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_etc_function, null, false, component);
  }

  public static ItemFragmentEtcFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentEtcFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_fragment_etc_function layout, or the cast to this
    // type does not hold.
    return (ItemFragmentEtcFunctionBinding)bind(component, view, R.layout.item_fragment_etc_function);
  }
}
