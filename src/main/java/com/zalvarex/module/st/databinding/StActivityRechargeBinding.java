/*
 * Gives typed access to the recharge screen's views: a button, a text field, a frame and a
 * RecyclerView. The subclass constructor fills them once, and they are never reassigned. Every
 * static inflate and bind overload ends in ViewDataBinding with this layout's id. The overloads
 * without a component argument fill in DataBindingUtil's default component, and the deprecated
 * ones let a caller pass its own.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.st.R;

/**
 * Binding for st_activity_recharge: card list, amounts and the top-up button.
 */
public abstract class StActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final FrameLayout layoutETC;

  @NonNull
  public final RecyclerView rvRecharge;

  /**
   * The subclass passes each view from its bindings array in the order of this parameter list.
   * Reordering one side without the other would store the wrong view in a field, or cause a
   * ClassCastException where the types differ.
   */
  protected StActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge,
      EditText etRecharge,
      FrameLayout layoutETC,
      RecyclerView rvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etRecharge = etRecharge;
    this.layoutETC = layoutETC;
    this.rvRecharge = rvRecharge;
  }

  @NonNull
  public static StActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StActivityRechargeBinding>inflateInternal(inflater, R.layout.st_activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static StActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<StActivityRechargeBinding>inflateInternal(inflater, R.layout.st_activity_recharge, null, false, component);
  }

  public static StActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (StActivityRechargeBinding)bind(component, view, R.layout.st_activity_recharge);
  }
}
