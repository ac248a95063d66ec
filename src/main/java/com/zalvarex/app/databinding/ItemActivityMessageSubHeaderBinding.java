/*
 * Holds the single MiddleEllipsisTextView of the item_activity_message_sub_header layout and
 * provides static ways to inflate or bind it. The overloads without a component use
 * DataBindingUtil's default component and forward to their component-taking twins. Those call
 * inflateInternal or bind with R.layout.item_activity_message_sub_header and cast the result. No
 * bindable variable is declared, so callers set the text directly through tvMessage.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.view.MiddleEllipsisTextView;

public abstract class ItemActivityMessageSubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MiddleEllipsisTextView tvMessage;

  /**
   * _localFieldCount is passed on to ViewDataBinding; tvMessage is the text view the subclass has
   * already located.
   */
  protected ItemActivityMessageSubHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MiddleEllipsisTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemActivityMessageSubHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_sub_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemActivityMessageSubHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_sub_header, null, false, component);
  }

  @NonNull
  public static ItemActivityMessageSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageSubHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_activity_message_sub_header layout for the cast to hold.
    return (ItemActivityMessageSubHeaderBinding)bind(component, view, R.layout.item_activity_message_sub_header);
  }
}
