/*
 * Typed data-binding holder for the activity_warranty_success layout, giving direct access to its
 * back button, status image and tips text. The static inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one, so every path ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The concrete binding subclass fills in the three view fields through the
 * constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public abstract class ActivityWarrantySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Called by the concrete subclass with views it has already resolved from the layout; the local
   * field count is the number of observable fields the binding tracks.
   */
  protected ActivityWarrantySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ImageView ivStatus, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Honours attachToRoot the same way as LayoutInflater: the view is added to root only when it
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarrantySuccessBinding>inflateInternal(inflater, R.layout.activity_warranty_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is inflated detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarrantySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarrantySuccessBinding>inflateInternal(inflater, R.layout.activity_warranty_success, null, false, component);
  }

  public static ActivityWarrantySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarrantySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_warranty_success.
    return (ActivityWarrantySuccessBinding)bind(component, view, R.layout.activity_warranty_success);
  }
}
