/*
 * Exposes the five buttons, the button row and the two text views of the
 * service_activity_remove_blacklist layout as final, non-null fields. Callers get an instance
 * either by inflating the layout or by binding an existing view. The short overloads fill in
 * DataBindingUtil's default component and pass on to the overloads that take one, which give this
 * layout's id to ViewDataBinding. The class is abstract, so a subclass builds the instance by
 * matching the inflated views to the constructor parameters.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

@SuppressWarnings("ALL")
public abstract class ServiceActivityRemoveBlacklistBinding extends ViewDataBinding {

  @NonNull
  public final Button btnChangeSign;

  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final Button btnRmoveBlacklist;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBlacklistReason;

  @NonNull
  public final TextView tvSolution;

  /**
   * Only stores the views after the base constructor runs. The five Button parameters share a
   * type, so their order must match what the subclass passes, or a field would refer to a
   * different button.
   */
  protected ServiceActivityRemoveBlacklistBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnChangeSign,
      @NonNull Button btnCustomerService, @NonNull Button btnRepayment,
      @NonNull Button btnRmoveBlacklist, @NonNull Button btnSign, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBlacklistReason, @NonNull TextView tvSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSign = btnChangeSign;
    this.btnCustomerService = btnCustomerService;
    this.btnRepayment = btnRepayment;
    this.btnRmoveBlacklist = btnRmoveBlacklist;
    this.btnSign = btnSign;
    this.llBtn = llBtn;
    this.tvBlacklistReason = tvBlacklistReason;
    this.tvSolution = tvSolution;
  }

  @NonNull
  public static ServiceActivityRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent; the binding wraps the root in
    // both cases.
    return ViewDataBinding.<ServiceActivityRemoveBlacklistBinding>inflateInternal(inflater, R.layout.service_activity_remove_blacklist, parent, attachToParent, component);
  }

  @NonNull
  public static ServiceActivityRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityRemoveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ServiceActivityRemoveBlacklistBinding>inflateInternal(inflater, R.layout.service_activity_remove_blacklist, null, false, component);
  }

  public static ServiceActivityRemoveBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityRemoveBlacklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from service_activity_remove_blacklist, because the lookup uses that
    // layout id and the result is cast to this type.
    return (ServiceActivityRemoveBlacklistBinding)bind(component, view, R.layout.service_activity_remove_blacklist);
  }
}
