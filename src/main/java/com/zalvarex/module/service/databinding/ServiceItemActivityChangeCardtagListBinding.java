/*
 * Declares the binding for one change-card-tag list row: five action buttons, a license-plate
 * TextView, and a ChangeCardtagBean variable named item. The subclass implements setItem and fills
 * further text views from the bean at bind time. getItem returns the bean last set. Every inflate
 * and bind overload targets the service_item_activity_change_cardtag_list layout, and those
 * without a component use DataBindingUtil's default one.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;

/**
 * Binding for service_item_activity_change_cardtag_list.
 */
public abstract class ServiceItemActivityChangeCardtagListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnCancelChange;

  @NonNull
  public final Button btnChangeCardtag;

  @NonNull
  public final Button btnMail;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * The bean shown by this row; the binding reads its fields only during a rebind and does not
   * observe the bean itself.
   */
  @Bindable
  protected ChangeCardtagBean mItem;

  protected ServiceItemActivityChangeCardtagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, Button btnCancelChange, Button btnChangeCardtag, Button btnMail, Button btnStatus, TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnCancelChange = btnCancelChange;
    this.btnChangeCardtag = btnChangeCardtag;
    this.btnMail = btnMail;
    this.btnStatus = btnStatus;
    this.tvLicensePlate = tvLicensePlate;
  }

  /**
   * The implementation stores the bean and schedules a rebind; changes made to the same bean later
   * are not shown until setItem or invalidateAll runs again.
   */
  public abstract void setItem(@Nullable ChangeCardtagBean item);

  @Nullable
  public ChangeCardtagBean getItem() {
    // Null before the first setItem call.
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent is used only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemActivityChangeCardtagListBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityChangeCardtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root, as a list adapter does when it
    // returns the row.
    return ViewDataBinding.<ServiceItemActivityChangeCardtagListBinding>inflateInternal(inflater, R.layout.service_item_activity_change_cardtag_list, null, false, component);
  }

  public static ServiceItemActivityChangeCardtagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityChangeCardtagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a row already inflated from this layout, for instance a recycled view, without
    // inflating again.
    return (ServiceItemActivityChangeCardtagListBinding)bind(component, view, R.layout.service_item_activity_change_cardtag_list);
  }
}
