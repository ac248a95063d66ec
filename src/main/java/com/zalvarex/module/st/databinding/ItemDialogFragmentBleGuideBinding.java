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
 * Binding for item_dialog_fragment_ble_guide. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemDialogFragmentBleGuideBinding extends ViewDataBinding {
  protected ItemDialogFragmentBleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view) {
    return (ItemDialogFragmentBleGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_fragment_ble_guide);
  }
}
