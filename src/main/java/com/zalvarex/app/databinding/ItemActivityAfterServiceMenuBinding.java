/*
 * Declares the item_activity_after_service_menu binding, which exposes no view fields and holds a
 * FunctionBean in mData for the concrete subclass to render. Inflation and binding go through
 * paired overloads: the plain ones supply the default component and forward to the deprecated
 * ones, which pass the component to ViewDataBinding with this layout's id.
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
 * Binding for one entry of the after-sales home menu.
 */
public abstract class ItemActivityAfterServiceMenuBinding extends ViewDataBinding {
  @Bindable
  protected FunctionBean mData;

  /**
   * No views are passed up, since the layout gives none of them an id.
   */
  protected ItemActivityAfterServiceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, sets its dirty bit and schedules a rebind.
   */
  public abstract void setData(@Nullable FunctionBean data);

  @Nullable
  public FunctionBean getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityAfterServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is forwarded unchanged to ViewDataBinding.
    return ViewDataBinding.<ItemActivityAfterServiceMenuBinding>inflateInternal(inflater, R.layout.item_activity_after_service_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityAfterServiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout_ attributes apply only once a container
    // takes it.
    return ViewDataBinding.<ItemActivityAfterServiceMenuBinding>inflateInternal(inflater, R.layout.item_activity_after_service_menu, null, false, component);
  }

  public static ItemActivityAfterServiceMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAfterServiceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class comes back, so the cast holds for a view inflated
    // from this layout.
    return (ItemActivityAfterServiceMenuBinding)bind(component, view, R.layout.item_activity_after_service_menu);
  }
}
