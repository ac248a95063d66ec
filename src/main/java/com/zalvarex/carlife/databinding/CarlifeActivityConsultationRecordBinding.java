/*
 * Ties the carlife_activity_consultation_record layout to a TextView, a RecyclerView and a
 * SmartRefreshLayout, exposed as final fields. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind routes to the base class bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.carlife.R;

public abstract class CarlifeActivityConsultationRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView conCusService;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Stores each view it is given; the base class keeps the root view and the local field count.
   */
  protected CarlifeActivityConsultationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conCusService, RecyclerView rvData,
      SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conCusService = conCusService;
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static CarlifeActivityConsultationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityConsultationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeActivityConsultationRecordBinding>inflateInternal(inflater, R.layout.carlife_activity_consultation_record, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeActivityConsultationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeActivityConsultationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CarlifeActivityConsultationRecordBinding>inflateInternal(inflater, R.layout.carlife_activity_consultation_record, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CarlifeActivityConsultationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeActivityConsultationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from
    // carlife_activity_consultation_record.
    return (CarlifeActivityConsultationRecordBinding)bind(component, view, R.layout.carlife_activity_consultation_record);
  }
}
