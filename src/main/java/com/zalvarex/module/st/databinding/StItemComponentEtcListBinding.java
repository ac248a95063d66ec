/*
 * Holds the seven views of one card entry, a LinearLayout and six TextViews, as final public
 * fields, so callers reach each view without looking it up. The subclass constructor supplies them
 * in parameter order. The inflate and bind overloads reach ViewDataBinding with this layout id,
 * filling in DataBindingUtil's default component when none is passed.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for st_item_component_etc_list: one bound card in the pager.
 */
public abstract class StItemComponentEtcListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAccumulatedMonths;

  @NonNull
  public final TextView tvAccumulatedMonths;

  @NonNull
  public final TextView tvEtcNo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvUnBind;

  /**
   * Parameter order matches slots 1 to 7 of the subclass's bindings array. The two lists must stay
   * in step, or the fields will hold the wrong views.
   */
  protected StItemComponentEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAccumulatedMonths,
      TextView tvAccumulatedMonths,
      TextView tvEtcNo,
      TextView tvLicensePlate,
      TextView tvLicensePlateColor,
      TextView tvObuNo,
      TextView tvUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccumulatedMonths = layoutAccumulatedMonths;
    this.tvAccumulatedMonths = tvAccumulatedMonths;
    this.tvEtcNo = tvEtcNo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvObuNo = tvObuNo;
    this.tvUnBind = tvUnBind;
  }

  @NonNull
  public static StItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so inflation itself happens only in the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StItemComponentEtcListBinding>inflateInternal(inflater, R.layout.st_item_component_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static StItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, ready for the
    // caller to add.
    return ViewDataBinding.<StItemComponentEtcListBinding>inflateInternal(inflater, R.layout.st_item_component_etc_list, null, false, component);
  }

  public static StItemComponentEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StItemComponentEtcListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist, so nothing is inflated and the existing view tree keeps its
    // state.
    return (StItemComponentEtcListBinding)bind(component, view, R.layout.st_item_component_etc_list);
  }
}
