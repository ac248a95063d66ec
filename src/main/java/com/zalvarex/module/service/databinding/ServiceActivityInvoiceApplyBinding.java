/*
 * Gives typed access to the four views of the service_activity_invoice_apply layout: a submit
 * button, two text inputs and an amount label. It also offers static factories that build the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload ends in ViewDataBinding.bind. Both paths use the default binding
 * component when the caller passes none. A subclass sets the final fields once in its constructor,
 * so they keep the same views for the binding's whole life.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_invoice_apply.
 */
public abstract class ServiceActivityInvoiceApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etHeader;

  @NonNull
  public final TextView tvAmount;

  /**
   * Receives views already located in the inflated tree; _localFieldCount goes to the base so it
   * knows how many observable fields to track.
   */
  protected ServiceActivityInvoiceApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etDutyParagraph, EditText etHeader, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDutyParagraph = etDutyParagraph;
    this.etHeader = etHeader;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ServiceActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component, which the no-component overloads fill with the
    // default.
    return ViewDataBinding.<ServiceActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.service_activity_invoice_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.service_activity_invoice_apply, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ServiceActivityInvoiceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityInvoiceApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the looked-up binding to be of this type, which holds when the view was
    // inflated from service_activity_invoice_apply.
    return (ServiceActivityInvoiceApplyBinding)bind(component, view, R.layout.service_activity_invoice_apply);
  }
}
