/*
 * Exposes the one view callers need from the card list component, a LoopViewPager, and creates or
 * attaches the binding through inflate and bind overloads. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component. Each path
 * therefore reaches inflateInternal or bind with the same layout id.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.LoopViewPager;
import com.zalvarex.module.st.R;

/**
 * Binding for st_component_etc_list: the pager of bound cards.
 */
public abstract class StComponentEtcListBinding extends ViewDataBinding {
  @NonNull
  public final LoopViewPager vpETC;

  /**
   * The pager arrives from the subclass's bindings array, so this constructor does no lookup of
   * its own.
   */
  protected StComponentEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopViewPager vpETC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpETC = vpETC;
  }

  @NonNull
  public static StComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast.
    return ViewDataBinding.<StComponentEtcListBinding>inflateInternal(inflater, R.layout.st_component_etc_list, root, attachToRoot, component);
  }

  @NonNull
  public static StComponentEtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StComponentEtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StComponentEtcListBinding>inflateInternal(inflater, R.layout.st_component_etc_list, null, false, component);
  }

  public static StComponentEtcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StComponentEtcListBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists; the cast relies on the binding mapper
    // returning this class for this layout id.
    return (StComponentEtcListBinding)bind(component, view, R.layout.st_component_etc_list);
  }
}
