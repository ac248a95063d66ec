/*
 * Exposes the privacy settings layout's eight named views, a FrameLayout, a Switch and six
 * TextViews, to callers. Static factories inflate activity_privacy_setting or bind to an existing
 * tree of it. Component-free overloads look up DataBindingUtil's default component and delegate.
 * Inflation therefore always goes through ViewDataBinding.inflateInternal, and binding through
 * ViewDataBinding.bind with this layout id.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the privacy settings screen.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final Switch swAds;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvCancellationAccount;

  @NonNull
  public final TextView tvPermissionManager;

  @NonNull
  public final TextView tvPersonalInfoList;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvThirdSDKList;

  /**
   * Parameters are ordered alphabetically by id, flAds first and tvThirdSDKList last, and the
   * implementation fills them from slots 1 to 8 in this order. Reordering one side alone would
   * hand views to the wrong fields.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAds, Switch swAds, TextView tvAds, TextView tvCancellationAccount, TextView tvPermissionManager, TextView tvPersonalInfoList, TextView tvPrivacyAgreement, TextView tvThirdSDKList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.swAds = swAds;
    this.tvAds = tvAds;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvPermissionManager = tvPermissionManager;
    this.tvPersonalInfoList = tvPersonalInfoList;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvThirdSDKList = tvThirdSDKList;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if non-null)
    // only supplies layout params.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_privacy_setting for the cast to hold.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
