/*
 * Declares the view references for the input dialog layout (a submit button, a question text
 * field, a content container and a background view) along with static entry points to inflate or
 * bind the layout. This binding has no variables, so callers read and wire these views directly.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvDialogFragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etQuestions;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final View viewBackground;

  /**
   * Views are stored as given; the subclass passes them from its slot array in this parameter
   * order.
   */
  protected AdvDialogFragmentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etQuestions, LinearLayout flLayout,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etQuestions = etQuestions;
    this.flLayout = flLayout;
    this.viewBackground = viewBackground;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the overload that takes one
   * explicitly.
   */
  @NonNull
  public static AdvDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adv_dialog_fragment_input into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<AdvDialogFragmentInputBinding>inflateInternal(inflater, R.layout.adv_dialog_fragment_input, root, attachToRoot, component);
  }

  @NonNull
  public static AdvDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvDialogFragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and left for the caller to
    // add.
    return ViewDataBinding.<AdvDialogFragmentInputBinding>inflateInternal(inflater, R.layout.adv_dialog_fragment_input, null, false, component);
  }

  public static AdvDialogFragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvDialogFragmentInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AdvDialogFragmentInputBinding)bind(component, view, R.layout.adv_dialog_fragment_input);
  }
}
