/*
 * Gives typed access to the two views of the service_activity_invoice_record_details layout, a
 * look button and a RecyclerView, and offers static factories that create the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * end in ViewDataBinding.bind. Each uses the default binding component when none is given. A
 * subclass assigns both final fields once in its constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_invoice_record_details.
 */
public abstract class ServiceActivityInvoiceRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLook;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Takes the button and list a subclass has already found in the inflated tree; _localFieldCount
   * tells the base how many observable fields to track.
   */
  protected ServiceActivityInvoiceRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLook, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.rvData = rvData;
  }

  @NonNull
  public static ServiceActivityInvoiceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller must attach
    // the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass a binding component; the overloads without one use the default.
    return ViewDataBinding.<ServiceActivityInvoiceRecordDetailsBinding>inflateInternal(inflater, R.layout.service_activity_invoice_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityInvoiceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityInvoiceRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityInvoiceRecordDetailsBinding>inflateInternal(inflater, R.layout.service_activity_invoice_record_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static ServiceActivityInvoiceRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityInvoiceRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the looked-up binding to be of this type, which holds for views from
    // service_activity_invoice_record_details.
    return (ServiceActivityInvoiceRecordDetailsBinding)bind(component, view, R.layout.service_activity_invoice_record_details);
  }
}
