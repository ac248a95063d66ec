/*
 * Typed holder for four views of the activity_change_phone_step2 layout, two TextViews and two
 * EditTexts, with static methods that inflate that layout or bind an existing view of it. Where no
 * component is given, the component defaults to DataBindingUtil's default. Every path ends in the
 * library's inflateInternal or bind with this layout's id. ActivityChangePhoneStep2BindingImpl
 * supplies the located views to the constructor.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for step 2 of the change of mobile: the new number and its code.
 */
public abstract class ActivityChangePhoneStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCode;

  /**
   * Filled from slot 4 (id etPhone); it is an EditText here, where the step1 layout has a TextView
   * named tvPhone.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * etCode and etPhone are both EditTexts, and btnGetCode and btnSubmit are both TextViews, so
   * each pair can be swapped without a compile error; the Impl passes slots 1 to 4 in this order.
   */
  protected ActivityChangePhoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, TextView btnSubmit, EditText etCode, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_change_phone_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: no parent and no attachment, with whatever component the caller passes.
    return ViewDataBinding.<ActivityChangePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_change_phone_step2, null, false, component);
  }

  public static ActivityChangePhoneStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneStep2Binding)bind(component, view, R.layout.activity_change_phone_step2);
  }
}
