/*
 * Typed binding for the activity_ali_pay_entry layout, which exposes no child views, only the
 * root. The static inflate and bind overloads forward to ViewDataBinding's helpers with this
 * layout id. The overloads without a component use DataBindingUtil's default one.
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
 * Has no view fields, so callers reach the layout only through getRoot().
 */
public abstract class ActivityAliPayEntryBinding extends ViewDataBinding {
  protected ActivityAliPayEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Stores only the component, root and local field count. ActivityAliPayEntryBindingImpl passes
    // 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAliPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAliPayEntryBinding>inflateInternal(inflater, R.layout.activity_ali_pay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityAliPayEntryBinding>inflateInternal(inflater, R.layout.activity_ali_pay_entry, null, false, component);
  }

  @NonNull
  public static ActivityAliPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ali_pay_entry layout. The helper's result is cast
    // to this type.
    return (ActivityAliPayEntryBinding)bind(component, view, R.layout.activity_ali_pay_entry);
  }
}
