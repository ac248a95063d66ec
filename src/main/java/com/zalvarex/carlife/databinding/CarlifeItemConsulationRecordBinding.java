/*
 * Declares the two text views of a consultation record row and its ConnHis58 variable, and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. A caller gets an instance from inflate or bind and then passes a ConnHis58 to setConnHis.
 * The subclass turns that value into text for tvTitle and tvTime on the next binding pass.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.ConnHis58;

/**
 * Binding for carlife_item_consulation_record, one entry of the consultation history.
 */
public abstract class CarlifeItemConsulationRecordBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned exactly once in the constructor, so they stay tied
   * to the inflated row for the life of the binding.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setConnHis, and getConnHis returns it unchanged. Null is allowed
   * and leaves the row's texts empty.
   */
  @Bindable
  protected ConnHis58 mConnHis;

  protected CarlifeItemConsulationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the value and mark it dirty; the views only change when the binding
   * pass runs afterwards.
   */
  public abstract void setConnHis(@Nullable ConnHis58 connHis);

  @Nullable
  public ConnHis58 getConnHis() {
    return mConnHis;
  }

  @NonNull
  public static CarlifeItemConsulationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot false, root only supplies
    // layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemConsulationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemConsulationRecordBinding>inflateInternal(inflater, R.layout.carlife_item_consulation_record, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemConsulationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemConsulationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemConsulationRecordBinding>inflateInternal(inflater, R.layout.carlife_item_consulation_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CarlifeItemConsulationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemConsulationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarlifeItemConsulationRecordBinding)bind(component, view, R.layout.carlife_item_consulation_record);
  }
}
