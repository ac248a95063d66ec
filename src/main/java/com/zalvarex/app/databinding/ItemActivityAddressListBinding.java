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
 * Binding for item_activity_address_list. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemActivityAddressListBinding extends ViewDataBinding {
  protected ItemActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_address_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_address_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityAddressListBinding bind(@NonNull View view) {
    return (ItemActivityAddressListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_address_list);
  }
}
