/*
 * Abstract face of the car row binding, holding the AgreementCarInfo in mData. The subclass's
 * setData stores the value, marks it dirty and schedules the view update. The inflate and bind
 * overloads all reach ViewDataBinding with this layout's id, and the short ones use the default
 * component.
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
import com.zalvarex.app.bean.AgreementCarInfo;

/**
 * Binding for one car of the agreement car list: its plate.
 */
public abstract class ActivityItemAgreementCarBinding extends ViewDataBinding {
  @Bindable
  protected AgreementCarInfo mData;

  protected ActivityItemAgreementCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store data in mData and request a rebind so the plate text follows.
   */
  public abstract void setData(@Nullable AgreementCarInfo data);

  @Nullable
  public AgreementCarInfo getData() {
    // Returns the last value given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on as given.
    return ViewDataBinding.<ActivityItemAgreementCarBinding>inflateInternal(inflater, R.layout.activity_item_agreement_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemAgreementCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and the caller adds it.
    return ViewDataBinding.<ActivityItemAgreementCarBinding>inflateInternal(inflater, R.layout.activity_item_agreement_car, null, false, component);
  }

  public static ActivityItemAgreementCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemAgreementCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemAgreementCarBinding)bind(component, view, R.layout.activity_item_agreement_car);
  }
}
