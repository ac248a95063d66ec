/*
 * Declares the views of a store row, a closed-state card, a category list and two business-hours
 * texts, along with an OrangeCowStoreBean variable. It supplies static factories that inflate the
 * layout or wrap an inflated view. In the implementation, the layout binds no expressions to this
 * variable, so these views are filled by code that reads the public fields directly. getItem only
 * returns what setItem stored.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;

/**
 * Binding for carlife_item_fragment_orange_cow, the older store row. Opening hours, the closed
 * cover and the service list are set by OrangeCowStoreItem.
 */
public abstract class CarlifeItemFragmentOrangeCowBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor, in the order of its
   * parameters.
   */
  @NonNull
  public final CardView cvNotOpen;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvBusinessHours1;

  @NonNull
  public final TextView tvBusinessHours2;

  /**
   * Stores the last value passed to setItem, or null. No view is derived from it during a binding
   * pass.
   */
  @Bindable
  protected OrangeCowStoreBean mItem;

  /**
   * The parameter order cvNotOpen, rvCategories, tvBusinessHours1, tvBusinessHours2 must match the
   * slot casts in the implementation.
   */
  protected CarlifeItemFragmentOrangeCowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotOpen, RecyclerView rvCategories, TextView tvBusinessHours1,
      TextView tvBusinessHours2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotOpen = cvNotOpen;
    this.rvCategories = rvCategories;
    this.tvBusinessHours1 = tvBusinessHours1;
    this.tvBusinessHours2 = tvBusinessHours2;
  }

  /**
   * The implementation records the value and requests a rebind, but the rebind does not change any
   * view.
   */
  public abstract void setItem(@Nullable OrangeCowStoreBean item);

  @Nullable
  public OrangeCowStoreBean getItem() {
    return mItem;
  }

  @NonNull
  public static CarlifeItemFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentOrangeCowBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_orange_cow, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemFragmentOrangeCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemFragmentOrangeCowBinding>inflateInternal(inflater, R.layout.carlife_item_fragment_orange_cow, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static CarlifeItemFragmentOrangeCowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemFragmentOrangeCowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarlifeItemFragmentOrangeCowBinding)bind(component, view, R.layout.carlife_item_fragment_orange_cow);
  }
}
