/*
 * Abstract base for the fragment_etc binding. It keeps fourteen view references: five
 * LinearLayouts, a RelativeLayout, four RecyclerViews, two TextViews, a plain View and a
 * SmartRefreshLayout. A subclass constructor supplies them after looking them up. The static
 * inflate and bind helpers all target the fragment_etc resource. The shorter forms add the default
 * binding component and pass through to deprecated overloads that take the component as an Object.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.app.R;

/**
 * Binding for the ETC tab: containers the module components fill, the grids and the problem list.
 */
public abstract class FragmentEtcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdvter;

  @NonNull
  public final LinearLayout layoutAdvterTitle;

  @NonNull
  public final LinearLayout layoutETC;

  @NonNull
  public final LinearLayout layoutETCOther;

  @NonNull
  public final LinearLayout layoutTodo;

  @NonNull
  public final RelativeLayout rlCommonProblem;

  @NonNull
  public final RecyclerView rvAfterSales;

  @NonNull
  public final RecyclerView rvCommonProblem;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * Typed only as View, so the titleBar id can sit on any view class in the layout, and callers
   * must cast to use widget methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvMoreProblemText;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Refresh container from the scwang SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Parameters arrive in the order the subclass reads them from its slot array. Renaming or
   * reordering a field means changing both sides together.
   */
  protected FragmentEtcBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAdvter, LinearLayout layoutAdvterTitle, LinearLayout layoutETC, LinearLayout layoutETCOther, LinearLayout layoutTodo, RelativeLayout rlCommonProblem, RecyclerView rvAfterSales, RecyclerView rvCommonProblem, RecyclerView rvFault, RecyclerView rvFunction, View titleBar, TextView tvMoreProblemText, TextView tvSwitch, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdvter = layoutAdvter;
    this.layoutAdvterTitle = layoutAdvterTitle;
    this.layoutETC = layoutETC;
    this.layoutETCOther = layoutETCOther;
    this.layoutTodo = layoutTodo;
    this.rlCommonProblem = rlCommonProblem;
    this.rvAfterSales = rvAfterSales;
    this.rvCommonProblem = rvCommonProblem;
    this.rvFault = rvFault;
    this.rvFunction = rvFunction;
    this.titleBar = titleBar;
    this.tvMoreProblemText = tvMoreProblemText;
    this.tvSwitch = tvSwitch;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  @NonNull
  public static FragmentEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root lends layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEtcBinding>inflateInternal(inflater, R.layout.fragment_etc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentEtcBinding>inflateInternal(inflater, R.layout.fragment_etc, null, false, component);
  }

  public static FragmentEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an existing view, which must be the root of a fragment_etc layout.
    return (FragmentEtcBinding)bind(component, view, R.layout.fragment_etc);
  }
}
