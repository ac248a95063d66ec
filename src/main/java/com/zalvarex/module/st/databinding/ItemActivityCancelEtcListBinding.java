/*
 * Supplies item_activity_cancel_etc_list bindings through inflate and bind. Each passes the
 * default binding component so the library can build the concrete binding for that layout id.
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
 * Binding for item_activity_cancel_etc_list. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemActivityCancelEtcListBinding extends ViewDataBinding {
  protected ItemActivityCancelEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root, otherwise root
    // only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout parameters apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityCancelEtcListBinding bind(@NonNull View view) {
    // The cast narrows the general ViewDataBinding returned for an existing item view.
    return (ItemActivityCancelEtcListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_cancel_etc_list);
  }
}
