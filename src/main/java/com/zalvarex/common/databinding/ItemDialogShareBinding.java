/*
 * Declares the binding for item_dialog_share, which is driven by one FunctionBean variable rather
 * than by exposed view fields. Callers inflate the layout or bind an existing tree through the
 * static overloads, then call setData. ItemDialogShareBindingImpl stores the bean in mData and
 * writes it into the views. The short overloads delegate to deprecated ones with DataBindingUtil's
 * default component.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.R;
import com.zalvarex.common.bean.FunctionBean;

public abstract class ItemDialogShareBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setData; null until set, or after setData(null).
   */
  @Bindable
  protected FunctionBean mData;

  /**
   * No view fields are passed up, since the views are reached only through the bound variable.
   */
  protected ItemDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemDialogShareBindingImpl stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable FunctionBean data);

  @Nullable
  public FunctionBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogShareBinding>inflateInternal(inflater, R.layout.item_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates unparented views; until setData runs, the first pass binds image 0 and a null name.
    return ViewDataBinding.<ItemDialogShareBinding>inflateInternal(inflater, R.layout.item_dialog_share, null, false, component);
  }

  @NonNull
  public static ItemDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemDialogShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogShareBinding)bind(component, view, R.layout.item_dialog_share);
  }
}
