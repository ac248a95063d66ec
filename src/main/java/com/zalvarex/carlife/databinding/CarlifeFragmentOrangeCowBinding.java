/*
 * Exposes the carlife_fragment_orange_cow layout as three fixed view references (a tab strip, a
 * pull-to-refresh container and a list) along with static ways to obtain them. One pair of inflate
 * methods creates the views and the other inflates without a parent. The bind methods wrap a view
 * that is already inflated. Each short form adds the library's default component and calls the
 * longer form, which passes the layout id to ViewDataBinding and casts the result.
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

public abstract class CarlifeFragmentOrangeCowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards, so each reference keeps pointing at the same
   * view for the binding's life.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabType;

  /**
   * The subclass locates and casts each view before calling this; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected CarlifeFragmentOrangeCowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout mRefreshLayout, RecyclerView rvData,
      TabLayout tabType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.rvData = rvData;
    this.tabType = tabType;
  }

  @NonNull
  public static CarlifeFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false uses root only for layout params; the caller decides when to
    // add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, so every binding from this method
    // has the three views declared above.
    return ViewDataBinding.<CarlifeFragmentOrangeCowBinding>inflateInternal(inflater, R.layout.carlife_fragment_orange_cow, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarlifeFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeFragmentOrangeCowBinding>inflateInternal(inflater, R.layout.carlife_fragment_orange_cow, null, false, component);
  }

  @NonNull
  public static CarlifeFragmentOrangeCowBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from carlife_fragment_orange_cow for the cast
    // below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarlifeFragmentOrangeCowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (CarlifeFragmentOrangeCowBinding)bind(component, view, R.layout.carlife_fragment_orange_cow);
  }
}
