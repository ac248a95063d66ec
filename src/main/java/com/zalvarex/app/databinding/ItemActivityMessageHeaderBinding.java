/*
 * Holds the single MessageViewPage view of the item_activity_message_header layout and provides
 * static ways to inflate or bind it. The overloads without a component use DataBindingUtil's
 * default component and forward to their component-taking twins. Those call inflateInternal or
 * bind with R.layout.item_activity_message_header and cast the result. No bindable variable is
 * declared, so callers fill the pager directly through vpMessage.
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
import com.zalvarex.app.view.MessageViewPage;

public abstract class ItemActivityMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MessageViewPage vpMessage;

  /**
   * _localFieldCount is passed on to ViewDataBinding; vpMessage is the pager the subclass has
   * already found.
   */
  protected ItemActivityMessageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessageViewPage vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMessageHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemActivityMessageHeaderBinding>inflateInternal(inflater, R.layout.item_activity_message_header, null, false, component);
  }

  @NonNull
  public static ItemActivityMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityMessageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_activity_message_header layout for the cast to hold.
    return (ItemActivityMessageHeaderBinding)bind(component, view, R.layout.item_activity_message_header);
  }
}
