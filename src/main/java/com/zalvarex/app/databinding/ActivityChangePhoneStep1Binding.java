/*
 * Typed holder for four views of the activity_change_phone_step1 layout, three TextViews and one
 * EditText, with static methods that inflate the layout or bind an existing view of it. The
 * overloads without a component forward to those taking one, using DataBindingUtil's default
 * component. Those overloads call the library with this layout's id.
 * ActivityChangePhoneStep1BindingImpl locates the views and passes them in.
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
 * Binding for step 1 of the change of mobile: the code sent to the current number.
 */
public abstract class ActivityChangePhoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnNext;

  /**
   * The only EditText of the four, filled from slot 3 (id etCode).
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Order must be btnGetCode, btnNext, etCode, tvPhone to match the Impl's slots 1 to 4; the
   * TextView parameters share a type, so swapping them compiles but wires the wrong field.
   */
  protected ActivityChangePhoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, TextView btnNext, EditText etCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added as a child of root.
    return ViewDataBinding.<ActivityChangePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_change_phone_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_change_phone_step1, null, false, component);
  }

  public static ActivityChangePhoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneStep1Binding)bind(component, view, R.layout.activity_change_phone_step1);
  }
}
