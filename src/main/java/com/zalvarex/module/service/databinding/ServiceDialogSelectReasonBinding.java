/*
 * Public type for the service_dialog_select_reason binding, exposing eight of its views as final
 * fields. The constructor stores the views the implementation found by id, in the order its
 * parameters list them. Static inflate and bind overloads without a component forward the library
 * default to the deprecated overloads that take one, which call ViewDataBinding with the layout id
 * and return the concrete subclass for it.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

/**
 * Binding for service_dialog_select_reason.
 */
public abstract class ServiceDialogSelectReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * The parameter order must match the casts in the implementation's constructor, since arguments
   * are matched by position and rlMenu and rlTitle share the RelativeLayout type.
   */
  protected ServiceDialogSelectReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOK, EditText etReason, FrameLayout flBtn, ImageView ivClose, RelativeLayout rlMenu, RelativeLayout rlTitle, RecyclerView rvData, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.etReason = etReason;
    this.flBtn = flBtn;
    this.ivClose = ivClose;
    this.rlMenu = rlMenu;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ServiceDialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new root is added to root; if false, root, possibly null,
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogSelectReasonBinding>inflateInternal(inflater, R.layout.service_dialog_select_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root sits outside any view tree.
    return ViewDataBinding.<ServiceDialogSelectReasonBinding>inflateInternal(inflater, R.layout.service_dialog_select_reason, null, false, component);
  }

  public static ServiceDialogSelectReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogSelectReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root inflated from this layout.
    return (ServiceDialogSelectReasonBinding)bind(component, view, R.layout.service_dialog_select_reason);
  }
}
