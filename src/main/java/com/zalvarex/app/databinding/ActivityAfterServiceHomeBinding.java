/*
 * Typed binding for the activity_after_service_home layout, exposing nine views. They include a
 * frame layout, a button, a card, two RecyclerViews, a TabLayout, two TextViews and a
 * LoopViewPager from the base library. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. The component-less overloads pass
 * DataBindingUtil's default component.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.LoopViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.app.R;

/**
 * Abstract: ActivityAfterServiceHomeBindingImpl locates the nine views and supplies them through
 * the protected constructor.
 */
public abstract class ActivityAfterServiceHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advterLayout;

  @NonNull
  public final Button btnCustomerServicePhone;

  @NonNull
  public final CardView cvAfterDoubt;

  @NonNull
  public final RecyclerView rvDoubt;

  @NonNull
  public final RecyclerView rvFunctionMenu;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView tvAfterDoubtTitle;

  @NonNull
  public final TextView tvAllDoubt;

  @NonNull
  public final LoopViewPager vpETC;

  /**
   * Parameters follow field-name order, and ActivityAfterServiceHomeBindingImpl passes its binding
   * slots in exactly this order. Reordering either side would hand a view to the wrong field, or
   * fail the cast for views of different types.
   */
  protected ActivityAfterServiceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout advterLayout, Button btnCustomerServicePhone,
      CardView cvAfterDoubt, RecyclerView rvDoubt, RecyclerView rvFunctionMenu, TabLayout tabType,
      TextView tvAfterDoubtTitle, TextView tvAllDoubt, LoopViewPager vpETC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advterLayout = advterLayout;
    this.btnCustomerServicePhone = btnCustomerServicePhone;
    this.cvAfterDoubt = cvAfterDoubt;
    this.rvDoubt = rvDoubt;
    this.rvFunctionMenu = rvFunctionMenu;
    this.tabType = tabType;
    this.tvAfterDoubtTitle = tvAfterDoubtTitle;
    this.tvAllDoubt = tvAllDoubt;
    this.vpETC = vpETC;
  }

  @NonNull
  public static ActivityAfterServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAfterServiceHomeBinding>inflateInternal(inflater, R.layout.activity_after_service_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without container layout parameters.
    return ViewDataBinding.<ActivityAfterServiceHomeBinding>inflateInternal(inflater, R.layout.activity_after_service_home, null, false, component);
  }

  @NonNull
  public static ActivityAfterServiceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterServiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_after_service_home layout. The result of
    // the helper is cast to this type.
    return (ActivityAfterServiceHomeBinding)bind(component, view, R.layout.activity_after_service_home);
  }
}
