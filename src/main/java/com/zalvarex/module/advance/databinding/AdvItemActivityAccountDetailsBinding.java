/*
 * A typed handle for the account details item layout. It exposes no views as fields and carries
 * one bindable KeyValueBean item, whose setter a subclass supplies. Each inflate and bind method
 * passes DataBindingUtil's default component directly, and there are no overloads that take a
 * component.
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
 * Binding for adv_item_activity_account_details: one label and its value, from the item (a KeyValueBean).
 */
public abstract class AdvItemActivityAccountDetailsBinding extends ViewDataBinding {
  /**
   * Holds the item last given to setItem, or null. It is tied to BR.item for notifications and
   * setVariable.
   */
  @Bindable
  protected com.zalvarex.module.advance.bean.KeyValueBean mItem;

  /**
   * Takes no view arguments, because no view in this layout is exposed as a field.
   */
  protected AdvItemActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.zalvarex.module.advance.bean.KeyValueBean item);

  @Nullable
  public com.zalvarex.module.advance.bean.KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static AdvItemActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_activity_account_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvItemActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adv_item_activity_account_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AdvItemActivityAccountDetailsBinding bind(@NonNull View view) {
    // The view must be the root of adv_item_activity_account_details. The binding found by that
    // layout id is narrowed to this type.
    return (AdvItemActivityAccountDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adv_item_activity_account_details);
  }
}
