/*
 * Declares the typed binding for item_activity_common_problem, which carries one QuestionInfo
 * variable named item. Callers get a binding from inflate or bind and then call setItem, whose
 * subclass stores the value in mItem and schedules the views to refresh; getItem reads that field
 * back. The overloads without a component pass the default one, while the deprecated ones take it
 * explicitly.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;
import com.zalvarex.app.bean.QuestionInfo;

/**
 * Binding for one common question.
 */
public abstract class ItemActivityCommonProblemBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItem; it is null until the first call.
   */
  @Bindable
  protected QuestionInfo mItem;

  protected ItemActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value in mItem and marks the binding dirty so the texts follow it.
   */
  public abstract void setItem(@Nullable QuestionInfo item);

  @Nullable
  public QuestionInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_activity_common_problem under root, attaching the view only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemActivityCommonProblemBinding>inflateInternal(inflater, R.layout.item_activity_common_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityCommonProblemBinding>inflateInternal(inflater, R.layout.item_activity_common_problem, null, false, component);
  }

  public static ItemActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created over view for the common problem layout id.
    return (ItemActivityCommonProblemBinding)bind(component, view, R.layout.item_activity_common_problem);
  }
}
