/*
 * Declares the view fields and the bound MessageTypeBean of the item_activity_message layout,
 * along with the static ways to obtain one. The inflate and bind overloads without a component
 * pass the default binding component to their component-taking twins. Those call inflateInternal
 * or bind with R.layout.item_activity_message and cast the result to this type. setMessageType is
 * abstract, so the concrete subclass decides how a new value reaches the views; getMessageType
 * returns the last stored value.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.MessageTypeBean;

public abstract class ItemActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUser;

  /**
   * Written by the subclass's setMessageType; it is null until a value is set.
   */
  @Bindable
  protected MessageTypeBean mMessageType;

  /**
   * Receives the views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RelativeLayout llMessage, TextView tvMessage, TextView tvUnread,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvUnread = tvUnread;
    this.tvUser = tvUser;
  }

  public abstract void setMessageType(@Nullable MessageTypeBean messageType);

  @Nullable
  public MessageTypeBean getMessageType() {
    return mMessageType;
  }

  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemActivityMessageBinding>inflateInternal(inflater, R.layout.item_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMessageBinding>inflateInternal(inflater, R.layout.item_activity_message, null, false, component);
  }

  @NonNull
  public static ItemActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_activity_message layout, because the cast assumes the
    // binding found for it has this type.
    return (ItemActivityMessageBinding)bind(component, view, R.layout.item_activity_message);
  }
}
