/*
 * Typed holder for eight views of the activity_edit_address layout: a Button, four EditTexts, an
 * ImageView, a RelativeLayout and a Switch. Its static methods inflate that layout or bind an
 * existing view of it using DataBindingUtil's default component. ActivityEditAddressBindingImpl
 * locates the views and passes them to the constructor, which stores them in final fields.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for activity_edit_address: the fields of one receiving address (name, phone, region,
 * details, default switch) and the save button.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A container, not an input: filled from slot 7 (id rlAddress).
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final Switch swDetails;

  /**
   * Parameter order must match the Impl's casts of bindings[1] to bindings[8]; the four EditText
   * parameters share a type, so a swapped pair would compile and wire the wrong field.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit,
      EditText etAddress,
      EditText etAddressDetails,
      EditText etName,
      EditText etPhone,
      ImageView ivLocation,
      RelativeLayout rlAddress,
      Switch swDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.etAddress = etAddress;
    this.etAddressDetails = etAddressDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivLocation = ivLocation;
    this.rlAddress = rlAddress;
    this.swDetails = swDetails;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the layout to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component; the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return (ActivityEditAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_address);
  }
}
