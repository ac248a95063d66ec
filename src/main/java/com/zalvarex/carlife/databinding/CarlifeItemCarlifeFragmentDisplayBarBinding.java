/*
 * Abstract binding for one line of text, exposing the tvText view and a bindable String named
 * data. The implementation's setData stores the value and triggers the rebind that writes it to
 * tvText, and getData reads the stored field back. The static factories reach the framework with
 * this layout id and the app's default component, unless a component is given.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

/**
 * Binding for carlife_item_carlife_fragment_display_bar, one line of the home notice marquee.
 */
public abstract class CarlifeItemCarlifeFragmentDisplayBarBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped under id tvText.
   */
  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mData;

  protected CarlifeItemCarlifeFragmentDisplayBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; passing null clears the
   * text.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    // Returns the last value given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static CarlifeItemCarlifeFragmentDisplayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemCarlifeFragmentDisplayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree and the binding together and hands the component over as it is.
    return ViewDataBinding.<CarlifeItemCarlifeFragmentDisplayBarBinding>inflateInternal(inflater, R.layout.carlife_item_carlife_fragment_display_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CarlifeItemCarlifeFragmentDisplayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlifeItemCarlifeFragmentDisplayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlifeItemCarlifeFragmentDisplayBarBinding>inflateInternal(inflater, R.layout.carlife_item_carlife_fragment_display_bar, null, false, component);
  }

  public static CarlifeItemCarlifeFragmentDisplayBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlifeItemCarlifeFragmentDisplayBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, so the view must come from this layout.
    return (CarlifeItemCarlifeFragmentDisplayBarBinding)bind(component, view, R.layout.carlife_item_carlife_fragment_display_bar);
  }
}
