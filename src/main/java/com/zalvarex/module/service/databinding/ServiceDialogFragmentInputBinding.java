/*
 * Public type for the service_dialog_fragment_input binding, giving direct access to its submit
 * button, question EditText and a background view typed only as View. The constructor stores the
 * three views the implementation found by id. Static inflate and bind overloads without a
 * component forward the library default to the deprecated component overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_dialog_fragment_input.
 */
public abstract class ServiceDialogFragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etQuestions;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBackground;

  protected ServiceDialogFragmentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etQuestions, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etQuestions = etQuestions;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ServiceDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new root is added to root; if false, root, possibly null,
    // supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogFragmentInputBinding>inflateInternal(inflater, R.layout.service_dialog_fragment_input, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back outside any view tree.
    return ViewDataBinding.<ServiceDialogFragmentInputBinding>inflateInternal(inflater, R.layout.service_dialog_fragment_input, null, false, component);
  }

  public static ServiceDialogFragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogFragmentInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ServiceDialogFragmentInputBinding)bind(component, view, R.layout.service_dialog_fragment_input);
  }
}
