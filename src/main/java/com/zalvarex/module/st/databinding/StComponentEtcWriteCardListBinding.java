/*
 * Exposes the RecyclerView of st_component_etc_write_card_list and offers inflate and bind
 * overloads that all resolve to this layout id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. As a result, each request is carried
 * by a single inflateInternal or bind call.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.st.R;

/**
 * Binding for st_component_etc_write_card_list: paid top-ups waiting to be written.
 */
public abstract class StComponentEtcWriteCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvETCActivation;

  /**
   * Stores the view the subclass found; because the field is final, the list view cannot be
   * swapped after construction.
   */
  protected StComponentEtcWriteCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvETCActivation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvETCActivation = rvETCActivation;
  }

  @NonNull
  public static StComponentEtcWriteCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root directly; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StComponentEtcWriteCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StComponentEtcWriteCardListBinding>inflateInternal(inflater, R.layout.st_component_etc_write_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static StComponentEtcWriteCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, as the deprecated overload
    // below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StComponentEtcWriteCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StComponentEtcWriteCardListBinding>inflateInternal(inflater, R.layout.st_component_etc_write_card_list, null, false, component);
  }

  public static StComponentEtcWriteCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StComponentEtcWriteCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating a new one.
    return (StComponentEtcWriteCardListBinding)bind(component, view, R.layout.st_component_etc_write_card_list);
  }
}
