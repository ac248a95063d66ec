/*
 * Abstract data-binding class for the activity_cancel_etc_complete layout. It holds final
 * references to a status ImageView, a RecyclerView and two TextViews, and has static factories
 * that inflate the layout or bind an existing view. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cancel_etc_complete. A subclass supplies the located views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.st.R;

public abstract class ActivityCancelEtcCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the views. The subclass finds them and passes them in this fixed order: ivStatus,
   * rvData, tvLicensePlate, tvStatus.
   */
  protected ActivityCancelEtcCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, RecyclerView rvData, TextView tvLicensePlate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rvData = rvData;
    this.tvLicensePlate = tvLicensePlate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the usual LayoutInflater rules: the view is attached to root only when attachToRoot is
    // true, and root may be null.
    return ViewDataBinding.<ActivityCancelEtcCompleteBinding>inflateInternal(inflater, R.layout.activity_cancel_etc_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityCancelEtcCompleteBinding>inflateInternal(inflater, R.layout.activity_cancel_etc_complete, null, false, component);
  }

  public static ActivityCancelEtcCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCancelEtcCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from activity_cancel_etc_complete, since that layout id
    // selects the binding that is cast here.
    return (ActivityCancelEtcCompleteBinding)bind(component, view, R.layout.activity_cancel_etc_complete);
  }
}
