/*
 * Abstract data-binding class for the activity_card_reading layout. It holds a button, a tab
 * container, a TabLayout and two TextViews, plus four bindable strings: button text, help, hint
 * and message. Each string has an abstract setter that the subclass implements to store the value
 * and schedule a rebind, and a getter that returns the stored value. Static factories inflate or
 * bind R.layout.activity_card_reading through ViewDataBinding, using the default component when
 * none is given.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalvarex.yixingetc.R;

public abstract class ActivityCardReadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvStep2;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mHelp;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mMessage;

  /**
   * Stores the views in the order the subclass passes them: btnActivation, llTab, tabLayout,
   * tvBleOpen, tvStep2.
   */
  protected ActivityCardReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation, LinearLayout llTab, TabLayout tabLayout, TextView tvBleOpen,
      TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvBleOpen = tvBleOpen;
    this.tvStep2 = tvStep2;
  }

  /**
   * Accepts null. The subclass decides how a null value is shown on the views bound to it.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  /**
   * Abstract like the other setters. Setting the field directly would skip the rebind the subclass
   * schedules.
   */
  public abstract void setHelp(@Nullable String help);

  @Nullable
  public String getHelp() {
    return mHelp;
  }

  /**
   * Stores the hint through the subclass, which keeps the bound views in step with getHint.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Same contract as the other setters: the value is stored, and the views update on the next
   * rebind.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the view is attached to root only when attachToRoot is true,
    // and root may be null.
    return ViewDataBinding.<ActivityCardReadingBinding>inflateInternal(inflater, R.layout.activity_card_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCardReadingBinding>inflateInternal(inflater, R.layout.activity_card_reading, null, false, component);
  }

  public static ActivityCardReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCardReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_card_reading, since that layout id chooses the
    // binding that is cast here.
    return (ActivityCardReadingBinding)bind(component, view, R.layout.activity_card_reading);
  }
}
