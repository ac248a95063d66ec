/*
 * Declares the typed face of one AppTypeInfo row. No views are exposed to code, only the bindable
 * object, which is set through setType and read back with getType. The static factories inflate
 * item_dialog_popover_apptype or wrap a view already inflated from it, and each returns the
 * generated subclass, which draws the row's image and name from the object.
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

import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.R;

/**
 * Binding for one ETC type of the type-switch menu.
 */
public abstract class ItemDialogPopoverApptypeBinding extends ViewDataBinding {
  /**
   * Null until setType is first called; getType hands back this same reference.
   */
  @Bindable
  protected AppTypeInfo mType;

  /**
   * No views are passed up, because the subclass registers no ids to expose.
   */
  protected ItemDialogPopoverApptypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable AppTypeInfo type);

  @Nullable
  public AppTypeInfo getType() {
    return mType;
  }

  @NonNull
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogPopoverApptypeBinding>inflateInternal(inflater, R.layout.item_dialog_popover_apptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return ViewDataBinding.<ItemDialogPopoverApptypeBinding>inflateInternal(inflater, R.layout.item_dialog_popover_apptype, null, false, component);
  }

  public static ItemDialogPopoverApptypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogPopoverApptypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_dialog_popover_apptype layout for the cast to
    // hold.
    return (ItemDialogPopoverApptypeBinding)bind(component, view, R.layout.item_dialog_popover_apptype);
  }
}
