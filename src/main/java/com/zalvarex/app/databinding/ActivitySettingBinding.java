/*
 * Exposes the twelve views of the activity_setting layout as final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * a ViewDataBinding call that carries the layout id and a binding component. That call builds the
 * concrete subclass, which looks the views up and passes them to the protected constructor.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the settings screen: one row a setting and the push switch.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch swPush;

  @NonNull
  public final TextView tvBankCardManage;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDeductionMethod;

  @NonNull
  public final TextView tvFactoring;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvUpdateApp;

  @NonNull
  public final TextView tvUploadLog;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Subclasses must pass the views in exactly this parameter order. The local field count tells
   * ViewDataBinding how many observed fields to track, and the settings subclass passes zero.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch swPush, TextView tvBankCardManage, TextView tvChangePhone, TextView tvDeductionMethod, TextView tvFactoring, TextView tvFollowUp, TextView tvLoginOut, TextView tvPrivacySetting, TextView tvPush, TextView tvUpdateApp, TextView tvUploadLog, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swPush = swPush;
    this.tvBankCardManage = tvBankCardManage;
    this.tvChangePhone = tvChangePhone;
    this.tvDeductionMethod = tvDeductionMethod;
    this.tvFactoring = tvFactoring;
    this.tvFollowUp = tvFollowUp;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPush = tvPush;
    this.tvUpdateApp = tvUpdateApp;
    this.tvUploadLog = tvUploadLog;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null when none was set.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_setting and returns its binding; attachToRoot follows
   * LayoutInflater rules, so with false the root only lends layout params and the view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and takes no parent layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must come from activity_setting, because that layout id is what selects the binding
   * class returned.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component; the other bind overload routes here with the default
   * one.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
