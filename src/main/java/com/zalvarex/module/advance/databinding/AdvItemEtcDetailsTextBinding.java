/*
 * Declares the KeyValueBean item variable of adv_item_etc_details_text and the ways to inflate or
 * bind that layout. The implementation's setItem stores the bean and schedules a rebind, and
 * getItem returns whatever was last stored, including null. Every inflate and bind uses the
 * default binding component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_etc_details_text: one label and its value, from the item (a KeyValueBean).
 */
public abstract class AdvItemEtcDetailsTextBinding extends ViewDataBinding {
  /**
   * Null is allowed; the implementation then writes null to both texts on the next rebind.
   */
  @Bindable
  protected com.zalvarex.common.bean.KeyValueBean mItem;

  protected AdvItemEtcDetailsTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Besides storing the item, implementations raise the item flag and request a rebind, so the
   * views change on the next frame rather than immediately.
   */
  public abstract void setItem(@Nullable com.zalvarex.common.bean.KeyValueBean item);

  @Nullable
  public com.zalvarex.common.bean.KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static AdvItemEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_etc_details_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvItemEtcDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_etc_details_text, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvItemEtcDetailsTextBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from adv_item_etc_details_text.
    return (AdvItemEtcDetailsTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_item_etc_details_text);
  }
}
