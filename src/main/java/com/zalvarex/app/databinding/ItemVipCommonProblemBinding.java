/*
 * Gives typed access to the layout R.layout.item_vip_common_problem. Four child views, ivMore,
 * rlProblem, tvAnswer and viewDiving, are exposed as public final fields, and a QuestionInfo is
 * held as the bindable item. Callers obtain an instance from an inflate or bind overload, then set
 * the item with setItem and read it with getItem.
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
import com.zalvarex.app.bean.QuestionInfo;

/**
 * Binding for one expandable question of the VIP card list.
 */
public abstract class ItemVipCommonProblemBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from views the concrete binding
   * supplies, so callers can reach them without looking them up.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlProblem;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final View viewDiving;

  /**
   * Written by setItem in the concrete binding; getItem returns whatever was last stored.
   */
  @Bindable
  protected QuestionInfo mItem;

  protected ItemVipCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, RelativeLayout rlProblem, TextView tvAnswer, View viewDiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlProblem = rlProblem;
    this.tvAnswer = tvAnswer;
    this.viewDiving = viewDiving;
  }

  public abstract void setItem(@Nullable QuestionInfo item);

  @Nullable
  public QuestionInfo getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the views are added to root.
   */
  @NonNull
  public static ItemVipCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCommonProblemBinding>inflateInternal(inflater, R.layout.item_vip_common_problem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemVipCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipCommonProblemBinding>inflateInternal(inflater, R.layout.item_vip_common_problem, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ItemVipCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipCommonProblemBinding)bind(component, view, R.layout.item_vip_common_problem);
  }
}
