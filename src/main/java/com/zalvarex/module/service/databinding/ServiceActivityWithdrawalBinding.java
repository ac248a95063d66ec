/*
 * Declares the typed handles for the withdrawal layout, which are a submit button, three text
 * inputs, a RecyclerView and a balance text view, plus static factories to inflate or attach the
 * layout. The inflate and bind paths all name service_activity_withdrawal. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones that take a
 * component argument. The six view fields are final and set once by the constructor, in the same
 * order the implementation class passes them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_withdrawal.
 */
public abstract class ServiceActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvBalance;

  protected ServiceActivityWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etBank, EditText etBankNo, EditText etName, RecyclerView rvData, TextView tvBalance) {
    // Hands the root and the local field count to ViewDataBinding first; the implementation passes
    // 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etBank = etBank;
    this.etBankNo = etBankNo;
    this.etName = etName;
    // rvData is only a handle; adapter and layout manager are not set here and must be supplied by
    // the code that owns the binding.
    this.rvData = rvData;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ServiceActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root or only sized by its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, which holds only if the binding registered for
    // service_activity_withdrawal is this class.
    return ViewDataBinding.<ServiceActivityWithdrawalBinding>inflateInternal(inflater, R.layout.service_activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ServiceActivityWithdrawalBinding>inflateInternal(inflater, R.layout.service_activity_withdrawal, null, false, component);
  }

  public static ServiceActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_activity_withdrawal, because the lookup uses that
    // layout id before the cast.
    return (ServiceActivityWithdrawalBinding)bind(component, view, R.layout.service_activity_withdrawal);
  }
}
