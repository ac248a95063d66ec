/*
 * Holds typed references to the views of the user_item_activity_message_list row and the
 * MessageBean bound to it, with static inflate and bind entry points. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that already exists.
 * The shorter forms supply DataBindingUtil's default component. The subclass implements setMessage
 * and writes the views, while getMessage returns the value last stored.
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
import com.zalvarex.common.bean.MessageBean;

public abstract class UserItemActivityMessageListBinding extends ViewDataBinding {
  /**
   * ivHead, layoutTitle and tvDetails are exposed to callers, but the subclass fills none of them
   * from the message.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * A plain View; the subclass only switches its visibility from the message's read flag.
   */
  @NonNull
  public final View viewRead;

  /**
   * Null until setMessage is called; the subclass accepts null as well.
   */
  @Bindable
  protected MessageBean mMessage;

  protected UserItemActivityMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout layoutTitle, TextView tvDetails,
      TextView tvMessage, TextView tvTime, TextView tvUser, View viewRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutTitle = layoutTitle;
    this.tvDetails = tvDetails;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.viewRead = viewRead;
  }

  public abstract void setMessage(@Nullable MessageBean message);

  @Nullable
  public MessageBean getMessage() {
    return mMessage;
  }

  @NonNull
  public static UserItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemActivityMessageListBinding>inflateInternal(inflater, R.layout.user_item_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved.
    return ViewDataBinding.<UserItemActivityMessageListBinding>inflateInternal(inflater, R.layout.user_item_activity_message_list, null, false, component);
  }

  public static UserItemActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemActivityMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserItemActivityMessageListBinding)bind(component, view, R.layout.user_item_activity_message_list);
  }
}
