/*
 * Holds five views of dialog_fragment_ble_guide, among them a RecyclerView and a plain View, and
 * supplies static factories for the binding. Non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to deprecated ones, which inflate through
 * ViewDataBinding.inflateInternal or look up the binding of an inflated root.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.st.R;

/**
 * Binding for dialog_fragment_ble_guide: the list of guide steps in an animated panel.
 */
public abstract class DialogFragmentBleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Each argument is stored once in the final field of the same name; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogFragmentBleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RelativeLayout rlContent,
      RecyclerView rvData,
      TextView tvText,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.tvText = tvText;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters; true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree stays detached and gets no container layout parameters.
    return ViewDataBinding.<DialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.dialog_fragment_ble_guide, null, false, component);
  }

  public static DialogFragmentBleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a dialog_fragment_ble_guide root, since the layout id decides which binding
    // class is returned for the cast.
    return (DialogFragmentBleGuideBinding)bind(component, view, R.layout.dialog_fragment_ble_guide);
  }
}
