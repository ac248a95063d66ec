/*
 * Declares the binding for a reason list item: one TextView for the reason and two bindable
 * variables, a CancelReasonBean item and an int position. The getters read the protected fields
 * directly. The setters are abstract, so the subclass can store the value, mark its dirty bit and
 * request a rebind. The factories mirror the other bindings, with non-deprecated overloads passing
 * the default component to deprecated ones that name this layout.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelReasonBean;

/**
 * Binding for service_item_dialog_select_reasion.
 */
public abstract class ServiceItemDialogSelectReasionBinding extends ViewDataBinding {
  /**
   * The subclass writes the item's value into this view on each item pass.
   */
  @NonNull
  public final TextView tvReason;

  /**
   * Null until setItem runs; the subclass then shows null text and the unchecked icon.
   */
  @Bindable
  protected CancelReasonBean mItem;

  /**
   * Defaults to 0, and the subclass hides its plain View at position 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * tvReason comes from slot 2 of the subclass's bindings array.
   */
  protected ServiceItemDialogSelectReasionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
  }

  /**
   * Assign through this setter rather than mItem directly; the subclass flags bit 0x1 here and
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable CancelReasonBean item);

  @Nullable
  public CancelReasonBean getItem() {
    // Returns whatever was last set, possibly null.
    return mItem;
  }

  /**
   * The subclass flags bit 0x2 here; when set by variable id, a null Integer unboxes to 0.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    // Returns 0 until a position is set.
    return mPosition;
  }

  @NonNull
  public static ServiceItemDialogSelectReasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemDialogSelectReasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<ServiceItemDialogSelectReasionBinding>inflateInternal(inflater, R.layout.service_item_dialog_select_reasion, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemDialogSelectReasionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemDialogSelectReasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives an unattached view without parent layout parameters.
    return ViewDataBinding.<ServiceItemDialogSelectReasionBinding>inflateInternal(inflater, R.layout.service_item_dialog_select_reasion, null, false, component);
  }

  public static ServiceItemDialogSelectReasionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemDialogSelectReasionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from this layout.
    return (ServiceItemDialogSelectReasionBinding)bind(component, view, R.layout.service_item_dialog_select_reasion);
  }
}
