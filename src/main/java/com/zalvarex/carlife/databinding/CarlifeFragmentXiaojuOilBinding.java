/*
 * Provides typed handles for the carlife_fragment_xiaoju_oil layout: a type selector row, two text
 * labels, a refresh container and a list, each kept in a final field. Callers get an instance in
 * two ways: inflate builds the layout, and bind wraps a view that is already inflated. The
 * overloads without a component add the library's default component and forward to the ones that
 * take one. Those pass R.layout.carlife_fragment_xiaoju_oil to ViewDataBinding and return the
 * binding typed as this class.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.carlife.R;

public abstract class CarlifeFragmentXiaojuOilBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor, so it cannot be swapped for
   * another view later.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvSort;

  /**
   * The subclass finds and casts all five views first; the base constructor receives only the
   * component, root and observable field count.
   */
  protected CarlifeFragmentXiaojuOilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llType, SmartRefreshLayout mRefreshLayout,
      RecyclerView rvData, TextView tvOilType, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.mRefreshLayout = mRefreshLayout;
    this.rvData = rvData;
    this.tvOilType = tvOilType;
    this.tvSort = tvSort;
  }

  @NonNull
  public static CarlifeFragmentXiaojuOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here, so callers need not supply one; with attachToRoot
    // false the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentXiaojuOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views exist, so this binding's five fields always come from the
    // xiaoju oil layout.
    return ViewDataBinding.<CarlifeFragmentXiaojuOilBinding>inflateInternal(inflater, R.layout.carlife_fragment_xiaoju_oil, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeFragmentXiaojuOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentXiaojuOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeFragmentXiaojuOilBinding>inflateInternal(inflater, R.layout.carlife_fragment_xiaoju_oil, null, false, component);
  }

  @NonNull
  public static CarlifeFragmentXiaojuOilBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the layout id below is used to map it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarlifeFragmentXiaojuOilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this class so the five view fields are reachable.
    return (CarlifeFragmentXiaojuOilBinding)bind(component, view, R.layout.carlife_fragment_xiaoju_oil);
  }
}
