/*
 * Types the work-order card layout: six view references from service_component_work_order plus the
 * bound WorkOrderBean. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one, and those call ViewDataBinding.inflateInternal with
 * the layout id. The bind overloads go through ViewDataBinding.bind with the same id. Setting the
 * bean is abstract, so a concrete subclass decides how a new bean reaches the views.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.WorkOrderBean;

public abstract class ServiceComponentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWorkOrderDetails;

  @NonNull
  public final TextView btnWorkOrderUrge;

  @NonNull
  public final RelativeLayout rlWorkOrder;

  @NonNull
  public final TextView tvWorkOrderMessage;

  @NonNull
  public final TextView tvWorkOrderStatus;

  @NonNull
  public final TextView tvWorkOrderTitle;

  /**
   * Only the subclass's setter writes this field, and getWorkOrder returns it unchanged, so it
   * reads null until a bean is set or after null is set.
   */
  @Bindable
  protected WorkOrderBean mWorkOrder;

  /**
   * Each view argument is stored as-is in its final field; the subclass supplies them from the
   * array that mapBindings fills and casts them to these widget types.
   */
  protected ServiceComponentWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWorkOrderDetails, TextView btnWorkOrderUrge,
      RelativeLayout rlWorkOrder, TextView tvWorkOrderMessage, TextView tvWorkOrderStatus,
      TextView tvWorkOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkOrderDetails = btnWorkOrderDetails;
    this.btnWorkOrderUrge = btnWorkOrderUrge;
    this.rlWorkOrder = rlWorkOrder;
    this.tvWorkOrderMessage = tvWorkOrderMessage;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvWorkOrderTitle = tvWorkOrderTitle;
  }

  /**
   * The concrete implementation stores the bean, marks the binding dirty and asks for a rebind;
   * null is accepted and hides the card on the next binding pass.
   */
  public abstract void setWorkOrder(@Nullable WorkOrderBean workOrder);

  @Nullable
  public WorkOrderBean getWorkOrder() {
    return mWorkOrder;
  }

  @NonNull
  public static ServiceComponentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceComponentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceComponentWorkOrderBinding>inflateInternal(inflater, R.layout.service_component_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceComponentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceComponentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<ServiceComponentWorkOrderBinding>inflateInternal(inflater, R.layout.service_component_work_order, null, false, component);
  }

  public static ServiceComponentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceComponentWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of service_component_work_order, because the result is cast to
    // this binding type.
    return (ServiceComponentWorkOrderBinding)bind(component, view, R.layout.service_component_work_order);
  }
}
