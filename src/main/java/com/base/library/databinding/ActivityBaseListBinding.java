/*
 * Typed binding for the activity_base_list layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields set once in the constructor. The inflate overloads build a
 * new view tree from that layout, while the bind overloads wrap a tree that already exists. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressLint("RestrictedApi")
public abstract class ActivityBaseListBinding extends ViewDataBinding {
  /**
   * The view with id rvData; BaseTitleListActivity looks up the same id.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * The view with id viewRefreshLayout, the container that BaseTitleListActivity also registers
   * with LoadSir.
   */
  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout parameters are not applied until the view is
    // added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base_list tree, because the cast relies on that
    // layout id.
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}
