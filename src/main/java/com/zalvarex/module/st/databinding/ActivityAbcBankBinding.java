/*
 * Abstract data-binding class for the activity_abc_bank layout. It keeps final references to the
 * layout's ten TextViews and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_abc_bank. A subclass such as
 * ActivityAbcBankBindingImpl locates the views and passes them to the protected constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

public abstract class ActivityAbcBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCopyAccount;

  @NonNull
  public final TextView tvCopyCardNo;

  @NonNull
  public final TextView tvCopyRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkText;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views the subclass has already found. _localFieldCount is passed unchanged to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected ActivityAbcBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvAmount, TextView tvBank, TextView tvCardNo,
      TextView tvCopyAccount, TextView tvCopyCardNo, TextView tvCopyRemark, TextView tvRemark,
      TextView tvRemarkText, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvCardNo = tvCardNo;
    this.tvCopyAccount = tvCopyAccount;
    this.tvCopyCardNo = tvCopyCardNo;
    this.tvCopyRemark = tvCopyRemark;
    this.tvRemark = tvRemark;
    this.tvRemarkText = tvRemarkText;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the new view is added to root only when attachToRoot is true,
    // and root may be null.
    return ViewDataBinding.<ActivityAbcBankBinding>inflateInternal(inflater, R.layout.activity_abc_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAbcBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAbcBankBinding>inflateInternal(inflater, R.layout.activity_abc_bank, null, false, component);
  }

  public static ActivityAbcBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAbcBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_abc_bank, because that layout id drives the
    // lookup whose result is cast here.
    return (ActivityAbcBankBinding)bind(component, view, R.layout.activity_abc_bank);
  }
}
