/*
 * Exposes the three text views of service_item_activity_billing_questions and holds a
 * QuestionsInfo item for them. The item is kept in mItem and set only through setItem, which a
 * subclass supplies; getItem returns the last value given. Overloads without a component fill in
 * DataBindingUtil's default component and forward, so every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.QuestionsInfo;

/**
 * Binding for service_item_activity_billing_questions.
 */
public abstract class ServiceItemActivityBillingQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected QuestionsInfo mItem;

  protected ServiceItemActivityBillingQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvName, TextView tvTime) {
    // Stores the content, name and time views in the order the implementation passes them. The
    // field count goes on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the item and schedule the views to refresh. A null item is accepted.
   */
  public abstract void setItem(@Nullable QuestionsInfo item);

  @Nullable
  public QuestionsInfo getItem() {
    // Returns the item without copying it, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ServiceItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ServiceItemActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.service_item_activity_billing_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ServiceItemActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.service_item_activity_billing_questions, null, false, component);
  }

  public static ServiceItemActivityBillingQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemActivityBillingQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for the view; the result is
    // cast to this type.
    return (ServiceItemActivityBillingQuestionsBinding)bind(component, view, R.layout.service_item_activity_billing_questions);
  }
}
