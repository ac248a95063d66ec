/*
 * Gives typed access to the layout R.layout.item_fragment_me_third_advter, which has no bound
 * variables and exposes only a FrameLayout container. The inflate and bind overloads create or
 * wrap the views and hand back the concrete binding. Callers then reach layoutAdvert directly
 * through that binding.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for a third-party advert tile of the me tab.
 */
public abstract class ItemFragmentMeThirdAdvterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the concrete binding mapped for
   * R.id.layoutAdvert.
   */
  @NonNull
  public final FrameLayout layoutAdvert;

  /**
   * The subclass passes the mapped FrameLayout here, so layoutAdvert is set before any caller
   * receives the binding.
   */
  protected ItemFragmentMeThirdAdvterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdvert = layoutAdvert;
  }

  /**
   * Delegates with the default binding component; attachToRoot controls whether the views are
   * added to root.
   */
  @NonNull
  public static ItemFragmentMeThirdAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMeThirdAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMeThirdAdvterBinding>inflateInternal(inflater, R.layout.item_fragment_me_third_advter, root, attachToRoot, component);
  }

  /**
   * Inflates detached, leaving the caller to place the root view.
   */
  @NonNull
  public static ItemFragmentMeThirdAdvterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMeThirdAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMeThirdAdvterBinding>inflateInternal(inflater, R.layout.item_fragment_me_third_advter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemFragmentMeThirdAdvterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMeThirdAdvterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentMeThirdAdvterBinding)bind(component, view, R.layout.item_fragment_me_third_advter);
  }
}
