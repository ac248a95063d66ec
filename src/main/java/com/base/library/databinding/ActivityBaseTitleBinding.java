/*
 * Typed binding for the activity_base_title layout, holding two ImageViews, two TextViews, a
 * LinearLayout, two RelativeLayouts and a RecyclerView as final fields set once in the
 * constructor. The inflate overloads create a new tree from the layout, and the bind overloads
 * wrap a tree that already exists. The shorter form of each passes DataBindingUtil's default
 * component to the deprecated form that takes it explicitly.
 */
package com.base.library.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;

@SuppressLint("RestrictedApi")
public abstract class ActivityBaseTitleBinding extends ViewDataBinding {
  /**
   * All eight view fields are passed in by the constructor and never reassigned, so they stay
   * valid for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMoreBtn;

  @NonNull
  public final TextView tvRitht;

  @NonNull
  public final TextView tvTitle;

  protected ActivityBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLift, ImageView ivRight, LinearLayout llRight, RelativeLayout rlContent,
      RelativeLayout rlTitle, RecyclerView rvMoreBtn, TextView tvRitht, TextView tvTitle) {
    // The superclass receives the root view; the field assignments that follow only store
    // references and create no views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLift = ivLift;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.rvMoreBtn = rvMoreBtn;
    this.tvRitht = tvRitht;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the tree is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the layout's root layout parameters unapplied until the view is added
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_title, null, false, component);
  }

  public static ActivityBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base_title tree, because the cast relies on that
    // layout id.
    return (ActivityBaseTitleBinding)bind(component, view, R.layout.activity_base_title);
  }
}
