/*
 * Declares the typed handle on activity_check_cancellation. It holds twelve final view fields,
 * from the code and send buttons and the agreement check box to the text inputs and the two card
 * images, all assigned once in the constructor. It has no variables, so there are no setters or
 * getters and callers read and write the views directly. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those inflate this layout or attach to one already inflated.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_check_cancellation: the card cancellation form.
 */
public abstract class ActivityCheckCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhone;

  /**
   * The order of these parameters must match the slot numbers the subclass gives the ids, because
   * it passes bindings[1] to bindings[12] by position. Reordering either side puts a view in the
   * wrong field or fails the cast.
   */
  protected ActivityCheckCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode,
      Button btnSend,
      CheckBox cbAgreement,
      EditText etBalance,
      EditText etBank,
      EditText etBankNo,
      EditText etCode,
      EditText etName,
      ImageView ivCardBack,
      ImageView ivCardFront,
      TextView tvAgreement,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSend = btnSend;
    this.cbAgreement = cbAgreement;
    this.etBalance = etBalance;
    this.etBank = etBank;
    this.etBankNo = etBankNo;
    this.etCode = etCode;
    this.etName = etName;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Passing a root without
    // attaching still lets root's layout params apply to the new view.
    return ViewDataBinding.<ActivityCheckCancellationBinding>inflateInternal(inflater, R.layout.activity_check_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckCancellationBinding>inflateInternal(inflater, R.layout.activity_check_cancellation, null, false, component);
  }

  public static ActivityCheckCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the one ViewDataBinding builds for this layout's id, cast to this
    // type.
    return (ActivityCheckCancellationBinding)bind(component, view, R.layout.activity_check_cancellation);
  }
}
