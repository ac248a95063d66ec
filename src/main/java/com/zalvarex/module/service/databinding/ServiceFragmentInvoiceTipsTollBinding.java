/*
 * Gives typed access to the six views of service_fragment_invoice_tips_toll: a frame, two text
 * views, two buttons and a linear layout. The binding is created by inflating that layout or by
 * wrapping an already inflated root. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the versions that take one. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.service_fragment_invoice_tips_toll.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_fragment_invoice_tips_toll.
 */
public abstract class ServiceFragmentInvoiceTipsTollBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advterLayout;

  @NonNull
  public final TextView baoliTips;

  @NonNull
  public final Button btnBaoLi;

  @NonNull
  public final Button btnGoPG;

  @NonNull
  public final LinearLayout linBaoli;

  @NonNull
  public final TextView tongXingTips;

  /**
   * The views arrive in the order the implementation subclass casts them from its bindings array.
   * The local field count goes to ViewDataBinding, and the implementation gives 0.
   */
  protected ServiceFragmentInvoiceTipsTollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout advterLayout, TextView baoliTips, Button btnBaoLi, Button btnGoPG, LinearLayout linBaoli, TextView tongXingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advterLayout = advterLayout;
    this.baoliTips = baoliTips;
    this.btnBaoLi = btnBaoLi;
    this.btnGoPG = btnGoPG;
    this.linBaoli = linBaoli;
    this.tongXingTips = tongXingTips;
  }

  @NonNull
  public static ServiceFragmentInvoiceTipsTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentInvoiceTipsTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. When
    // attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ServiceFragmentInvoiceTipsTollBinding>inflateInternal(inflater, R.layout.service_fragment_invoice_tips_toll, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentInvoiceTipsTollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentInvoiceTipsTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<ServiceFragmentInvoiceTipsTollBinding>inflateInternal(inflater, R.layout.service_fragment_invoice_tips_toll, null, false, component);
  }

  public static ServiceFragmentInvoiceTipsTollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentInvoiceTipsTollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the binding to build for the view, which is
    // then cast to this type.
    return (ServiceFragmentInvoiceTipsTollBinding)bind(component, view, R.layout.service_fragment_invoice_tips_toll);
  }
}
