/*
 * Gives typed access to the five views of service_fragment_invoice_tips_other_expenses: a frame, a
 * button, a relative layout, a list and a text view. The binding is created either by inflating
 * that layout or by wrapping a view already inflated from it. Overloads that take no component
 * fetch DataBindingUtil's default component and forward to the ones that do. All paths end in
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_fragment_invoice_tips_other_expenses.
 */
public abstract class ServiceFragmentInvoiceTipsOtherExpensesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advterLayout;

  @NonNull
  public final Button btnApplyInvoicing;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvDataExpenseName;

  @NonNull
  public final TextView tvTips0;

  /**
   * Takes the views in the order the implementation subclass casts them from its bindings array.
   * The field count goes on to ViewDataBinding as the number of observed fields, which the
   * implementation gives as 0.
   */
  protected ServiceFragmentInvoiceTipsOtherExpensesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout advterLayout, Button btnApplyInvoicing, RelativeLayout rlType, RecyclerView rvDataExpenseName, TextView tvTips0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advterLayout = advterLayout;
    this.btnApplyInvoicing = btnApplyInvoicing;
    this.rlType = rlType;
    this.rvDataExpenseName = rvDataExpenseName;
    this.tvTips0 = tvTips0;
  }

  @NonNull
  public static ServiceFragmentInvoiceTipsOtherExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentInvoiceTipsOtherExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ServiceFragmentInvoiceTipsOtherExpensesBinding>inflateInternal(inflater, R.layout.service_fragment_invoice_tips_other_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFragmentInvoiceTipsOtherExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFragmentInvoiceTipsOtherExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<ServiceFragmentInvoiceTipsOtherExpensesBinding>inflateInternal(inflater, R.layout.service_fragment_invoice_tips_other_expenses, null, false, component);
  }

  public static ServiceFragmentInvoiceTipsOtherExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFragmentInvoiceTipsOtherExpensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build around the view; the result is
    // cast to this type.
    return (ServiceFragmentInvoiceTipsOtherExpensesBinding)bind(component, view, R.layout.service_fragment_invoice_tips_other_expenses);
  }
}
