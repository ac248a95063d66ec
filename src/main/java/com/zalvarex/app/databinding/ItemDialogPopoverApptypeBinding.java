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
 * Binding for item_dialog_popover_apptype. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemDialogPopoverApptypeBinding extends ViewDataBinding {
  protected ItemDialogPopoverApptypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_popover_apptype, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogPopoverApptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_popover_apptype, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogPopoverApptypeBinding bind(@NonNull View view) {
    return (ItemDialogPopoverApptypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_popover_apptype);
  }
}
