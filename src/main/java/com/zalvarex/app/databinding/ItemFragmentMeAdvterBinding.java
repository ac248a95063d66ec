/*
 * Gives typed access to the layout R.layout.item_fragment_me_advter and the AdvertInfo shown in
 * it. The static inflate overloads create the views and the bind overloads wrap a view that
 * already exists. Each returns the concrete binding for this layout, on which setData stores the
 * AdvertInfo and getData reads it back.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.app.R;

/**
 * Binding for one advert tile of the me tab.
 */
public abstract class ItemFragmentMeAdvterBinding extends ViewDataBinding {
  /**
   * Set only through setData in the concrete binding; null is allowed, and getData returns
   * whatever was last stored.
   */
  @Bindable
  protected AdvertInfo mData;

  protected ItemFragmentMeAdvterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AdvertInfo data);

  @Nullable
  public AdvertInfo getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMeAdvterBinding>inflateInternal(inflater, R.layout.item_fragment_me_advter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMeAdvterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentMeAdvterBinding>inflateInternal(inflater, R.layout.item_fragment_me_advter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemFragmentMeAdvterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMeAdvterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentMeAdvterBinding)bind(component, view, R.layout.item_fragment_me_advter);
  }
}
