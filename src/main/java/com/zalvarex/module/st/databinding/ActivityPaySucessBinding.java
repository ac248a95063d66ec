/*
 * Exposes seven views of activity_pay_sucess, including a Material TabLayout, plus one bindable
 * String, hint, that the layout shows. The subclass implements the abstract setHint: it stores the
 * value in mHint and schedules a rebind. getHint here simply returns mHint. The static factories
 * inflate the layout or bind an existing view, and the short overloads supply DataBindingUtil's
 * default component.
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
 * Binding for activity_pay_sucess: the Bluetooth/NFC choice and the steps before a paid top-up is written to the card.
 */
public abstract class ActivityPaySucessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvStep2;

  /**
   * Backing field for the hint variable. It is protected so the subclass setter can write it, and
   * it stays null until setHint is called.
   */
  @Bindable
  protected String mHint;

  protected ActivityPaySucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation,
      LinearLayout llTab,
      TabLayout tabLayout,
      TextView tvBleOpen,
      TextView tvHint,
      TextView tvLicensePlate,
      TextView tvStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvBleOpen = tvBleOpen;
    this.tvHint = tvHint;
    this.tvLicensePlate = tvLicensePlate;
    this.tvStep2 = tvStep2;
  }

  /**
   * The subclass stores the value in mHint and requests a rebind; setVariable with BR.hint also
   * routes here.
   */
  public abstract void setHint(@Nullable String hint);

  /**
   * Returns the last value given to setHint. That value may not be on screen yet if the scheduled
   * rebind has not run.
   */
  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root still
    // supplies layout params either way.
    return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, null, false, component);
  }

  public static ActivityPaySucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySucessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaySucessBinding)bind(component, view, R.layout.activity_pay_sucess);
  }
}
