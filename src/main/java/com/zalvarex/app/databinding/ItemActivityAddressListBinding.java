/*
 * Declares the item_activity_address_list binding. Five id'd views (a corner image, the address
 * block and the delete, edit and default texts) are exposed as final fields, and an Address item
 * is held in mItem for the concrete subclass to render. Instances come only from the static
 * inflate and bind methods, which route through ViewDataBinding with the default component.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.common.bean.Address;

/**
 * Binding for item_activity_address_list: one receiving address with its edit, delete and
 * set-default actions.
 */
public abstract class ItemActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectCorner;

  @NonNull
  public final LinearLayout layoutAddrss;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIsDefault;

  @Bindable
  protected Address mItem;

  /**
   * View references arrive already looked up by the subclass, so this constructor does no view
   * lookup itself.
   */
  protected ItemActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectCorner,
      LinearLayout layoutAddrss,
      TextView tvDelete,
      TextView tvEdit,
      TextView tvIsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectCorner = ivSelectCorner;
    this.layoutAddrss = layoutAddrss;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvIsDefault = tvIsDefault;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_address_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unresolved until the caller adds it
   * to a container.
   */
  @NonNull
  public static ItemActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_address_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityAddressListBinding bind(@NonNull View view) {
    return (ItemActivityAddressListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_address_list);
  }
}
