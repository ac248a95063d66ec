/*
 * Declares the typed handle on activity_card_reading: eight view fields that the subclass fills
 * from the view tree, four string variables with abstract setters, and static entry points that
 * inflate the layout or attach to an inflated one. Each getter returns the protected field that
 * the subclass's setter assigns, so it reads null until that setter has run. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads that take
 * it.
 */
package com.zalvarex.module.st.databinding;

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
import com.zalvarex.module.st.R;

/**
 * Binding for activity_card_reading: the Bluetooth/NFC choice and the steps before reading or writing a card.
 */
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
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStep2;

  /**
   * Text for btnActivation. The other three variables feed tvHelp, tvHint and tvMessage in the
   * same way.
   */
  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mHelp;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mMessage;

  /**
   * The views arrive in the order of the subclass's bindings array, slots 1 to 8. llTab,
   * tabLayout, tvBleOpen and tvStep2 are tied to no variable, so callers set them up directly.
   */
  protected ActivityCardReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      LinearLayout llTab,
      TabLayout tabLayout,
      TextView tvBleOpen,
      TextView tvHelp,
      TextView tvHint,
      TextView tvMessage,
      TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvBleOpen = tvBleOpen;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvStep2 = tvStep2;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setHelp(@Nullable String help);

  @Nullable
  public String getHelp() {
    return mHelp;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, with attachToRoot deciding whether it joins root. The returned object
    // is the subclass that ViewDataBinding created for this layout.
    return ViewDataBinding.<ActivityCardReadingBinding>inflateInternal(inflater, R.layout.activity_card_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but with no parent and no attaching, so no parent's layout
    // params are applied to the new view.
    return ViewDataBinding.<ActivityCardReadingBinding>inflateInternal(inflater, R.layout.activity_card_reading, null, false, component);
  }

  public static ActivityCardReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardReadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardReadingBinding)bind(component, view, R.layout.activity_card_reading);
  }
}
