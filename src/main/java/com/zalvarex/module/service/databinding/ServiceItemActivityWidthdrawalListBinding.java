/*
 * Declares three TextViews for a withdrawal list row: tvAmount, tvStatus and tvTime. There are no
 * binding variables, so callers set the texts directly on these fields. The static inflate and
 * bind overloads create or look up the binding for service_item_activity_widthdrawal_list, using
 * the default DataBindingComponent when none is passed.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_activity_widthdrawal_list.
 */
public abstract class ServiceItemActivityWidthdrawalListBinding extends ViewDataBinding {
  /**
   * Public and final: assigned once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Order matters: the subclass passes slots 1, 2 and 3 as amount, status and time.
   */
  protected ServiceItemActivityWidthdrawalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ServiceItemActivityWidthdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant below.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityWidthdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityWidthdrawalListBinding>inflateInternal(inflater, R.layout.service_item_activity_widthdrawal_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root.
   */
  @NonNull
  public static ServiceItemActivityWidthdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ServiceItemActivityWidthdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityWidthdrawalListBinding>inflateInternal(inflater, R.layout.service_item_activity_widthdrawal_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list item.
   */
  public static ServiceItemActivityWidthdrawalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for view under this layout id, cast to this type.
   */
  @Deprecated
  public static ServiceItemActivityWidthdrawalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemActivityWidthdrawalListBinding)bind(component, view, R.layout.service_item_activity_widthdrawal_list);
  }
}
