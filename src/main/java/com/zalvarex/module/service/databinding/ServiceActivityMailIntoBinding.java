/*
 * Gives typed, non-null access to the eleven views of the service_activity_mail_into layout. Every
 * static entry point either inflates that layout or wraps a view already inflated from it. The
 * shorter forms only add DataBindingUtil's default component and pass on to the forms that take a
 * component, which hand the layout id to ViewDataBinding. The constructor stores the view
 * references once, and the fields never change afterwards.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

@SuppressWarnings("ALL")
public abstract class ServiceActivityMailIntoBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCopyMail;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout rlMailLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvMailInfoText;

  @NonNull
  public final TextView tvMailNo;

  @NonNull
  public final TextView tvMailText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view as given. Callers must pass the views in exactly this order: most parameters are
   * TextViews, so a swap would still compile but point fields at the wrong views.
   */
  protected ServiceActivityMailIntoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnCopyMail, @NonNull LinearLayout layoutAddress,
      @NonNull RelativeLayout rlMailLayout, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressText, @NonNull TextView tvMailInfoText,
      @NonNull TextView tvMailNo, @NonNull TextView tvMailText, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyMail = btnCopyMail;
    this.layoutAddress = layoutAddress;
    this.rlMailLayout = rlMailLayout;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvMailInfoText = tvMailInfoText;
    this.tvMailNo = tvMailNo;
    this.tvMailText = tvMailText;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * The default component may be null, and the call still goes ahead.
   */
  @NonNull
  public static ServiceActivityMailIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityMailIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new root is added to parent; either way the returned binding
    // wraps that root.
    return ViewDataBinding.<ServiceActivityMailIntoBinding>inflateInternal(inflater, R.layout.service_activity_mail_into, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityMailIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityMailIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ServiceActivityMailIntoBinding>inflateInternal(inflater, R.layout.service_activity_mail_into, null, false, component);
  }

  public static ServiceActivityMailIntoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityMailIntoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from service_activity_mail_into, since the lookup is
    // keyed by that layout id.
    return (ServiceActivityMailIntoBinding)bind(component, view, R.layout.service_activity_mail_into);
  }
}
