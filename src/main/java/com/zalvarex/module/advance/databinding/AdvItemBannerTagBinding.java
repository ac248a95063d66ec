/*
 * Gives typed entry points that inflate or bind the adv_item_banner_tag layout through the data
 * binding runtime, each passing the default binding component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_banner_tag. The layout binds no variables and the program reads none of its views.
 */
public abstract class AdvItemBannerTagBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this; the arguments go to ViewDataBinding unchanged.
   */
  protected AdvItemBannerTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdvItemBannerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view to the parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_banner_tag, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvItemBannerTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_banner_tag, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvItemBannerTagBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated adv_item_banner_tag for the cast to hold.
    return (AdvItemBannerTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_item_banner_tag);
  }
}
