/*
 * Gives typed access to the carlife_fragment_kuaidian layout: three final view fields for a tab
 * strip, a refresh layout and a list, plus static factories that either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component fill in the
 * library's default component and forward to the overloads that take one. Those overloads call
 * into ViewDataBinding with the layout id and cast the result to this type.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.carlife.R;

public abstract class CarlifeFragmentKuaidianBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned, so callers can
   * reach the view without rebinding.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabType;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * found and cast by the subclass.
   */
  protected CarlifeFragmentKuaidianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout, RecyclerView rvData, TabLayout tabType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.rvData = rvData;
    this.tabType = tabType;
  }

  @NonNull
  public static CarlifeFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeFragmentKuaidianBinding>inflateInternal(inflater, R.layout.carlife_fragment_kuaidian, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and the caller must add getRoot() to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentKuaidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeFragmentKuaidianBinding>inflateInternal(inflater, R.layout.carlife_fragment_kuaidian, null, false, component);
  }

  @NonNull
  public static CarlifeFragmentKuaidianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarlifeFragmentKuaidianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the layout id tells the library which layout it
    // came from, and the cast fixes the return type.
    return (CarlifeFragmentKuaidianBinding)bind(component, view, R.layout.carlife_fragment_kuaidian);
  }
}
