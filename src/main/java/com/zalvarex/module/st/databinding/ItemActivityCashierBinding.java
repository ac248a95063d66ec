/*
 * Typed data-binding class for one item_activity_cashier row. The row shows a pay type's name,
 * hint and service-charge text, together with icons, a check box and a click overlay view. Besides
 * the view fields it carries one bindable variable, mPayType, which subclasses set through
 * setPayType and which drives the row's texts. inflate creates a new row from the layout and bind
 * wraps an existing one. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.MarqueeTextView;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.PayTypeBean;

public abstract class ItemActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final MarqueeTextView tvServiceCharge;

  @NonNull
  public final View viewClick;

  /**
   * Currently bound pay type; null until setPayType is called, and getPayType returns it as
   * stored.
   */
  @Bindable
  protected PayTypeBean mPayType;

  protected ItemActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivPayType, ImageView ivRecommend, TextView tvHint,
      TextView tvPayType, MarqueeTextView tvServiceCharge, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPayType = ivPayType;
    this.ivRecommend = ivRecommend;
    this.tvHint = tvHint;
    this.tvPayType = tvPayType;
    this.tvServiceCharge = tvServiceCharge;
    this.viewClick = viewClick;
  }

  /**
   * The implementation stores the bean, marks the binding dirty and schedules a rebind; a null
   * bean blanks the bound texts.
   */
  public abstract void setPayType(@Nullable PayTypeBean payType);

  @Nullable
  public PayTypeBean getPayType() {
    return mPayType;
  }

  @NonNull
  public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent root and attachToRoot false, the layout params come from root but the row is
    // not added to it.
    return ViewDataBinding.<ItemActivityCashierBinding>inflateInternal(inflater, R.layout.item_activity_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityCashierBinding>inflateInternal(inflater, R.layout.item_activity_cashier, null, false, component);
  }

  public static ItemActivityCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_activity_cashier tree.
    return (ItemActivityCashierBinding)bind(component, view, R.layout.item_activity_cashier);
  }
}
