/*
 * Declares the item_activity_after_service_doubt binding, with one id'd view, viewDiving, exposed
 * as a field and an AfterServiceDoubt held in mData for the concrete subclass to render. Each
 * plain inflate and bind overload delegates to its deprecated twin with the default component.
 * Those twins hand the component to ViewDataBinding, so a caller can supply a custom component.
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

import com.zalvarex.app.R;
import com.zalvarex.app.bean.AfterServiceDoubt;

/**
 * Binding for one question of an after-sales question type.
 */
public abstract class ItemActivityAfterServiceDoubtBinding extends ViewDataBinding {
  @NonNull
  public final View viewDiving;

  @Bindable
  protected AfterServiceDoubt mData;

  protected ItemActivityAfterServiceDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDiving = viewDiving;
  }

  /**
   * Implemented by the subclass, which marks the data dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable AfterServiceDoubt data);

  @Nullable
  public AfterServiceDoubt getData() {
    return mData;
  }

  @NonNull
  public static ItemActivityAfterServiceDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged; a null component is handed on as is.
    return ViewDataBinding.<ItemActivityAfterServiceDoubtBinding>inflateInternal(inflater, R.layout.item_activity_after_service_doubt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityAfterServiceDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAfterServiceDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<ItemActivityAfterServiceDoubtBinding>inflateInternal(inflater, R.layout.item_activity_after_service_doubt, null, false, component);
  }

  public static ItemActivityAfterServiceDoubtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAfterServiceDoubtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id decides which binding class
    // the cast receives.
    return (ItemActivityAfterServiceDoubtBinding)bind(component, view, R.layout.item_activity_after_service_doubt);
  }
}
