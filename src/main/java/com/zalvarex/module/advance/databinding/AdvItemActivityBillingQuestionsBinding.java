/*
 * Holds typed references to the avatar image and the three text views of a question list item,
 * plus the two bindable variables item and position, and offers static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * adv_item_activity_billing_questions layout, and bind casts the binding of an existing view made
 * from that same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass decides how a new
 * item or position reaches the views.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.QuestionsInfo;

public abstract class AdvItemActivityBillingQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected QuestionsInfo mItem;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is
   * passed straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected AdvItemActivityBillingQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, TextView tvDate, TextView tvName, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  /**
   * Position is an Integer, so null is accepted here; how null is treated is left to the subclass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable QuestionsInfo item);

  @Nullable
  public QuestionsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static AdvItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvItemActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.adv_item_activity_billing_questions, root, attachToRoot, component);
  }

  @NonNull
  public static AdvItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvItemActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<AdvItemActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.adv_item_activity_billing_questions, null, false, component);
  }

  public static AdvItemActivityBillingQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvItemActivityBillingQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the question item layout.
    return (AdvItemActivityBillingQuestionsBinding)bind(component, view, R.layout.adv_item_activity_billing_questions);
  }
}
