/*
 * Provides typed handles to the two buttons, eight text inputs and two text views of the road
 * rescue layout, along with the static factories that create them. inflate builds the view tree
 * from the layout resource, and bind wraps a tree that already exists. The plain overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads that hand it to
 * ViewDataBinding.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_road_rescue.
 */
public abstract class ServiceActivityRoadRescueBinding extends ViewDataBinding {
  /**
   * Each field is a view the subclass located by id. They are final and non-null, so callers can
   * read the buttons' and inputs' state at any time after construction.
   */
  @NonNull
  public final Button btnAddImage;

  @NonNull
  public final Button btnSubmit;

  /**
   * The eight EditText fields from here on are the only input views, and their text is read
   * straight from the views because the binding carries no variables.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etContactMobile;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * The implementing subclass passes all twelve views in exactly this order. Adding or reordering
   * a parameter therefore means the subclass's casts must change the same way, or the views land
   * in the wrong fields.
   */
  protected ServiceActivityRoadRescueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddImage, Button btnSubmit, EditText etAddress, EditText etArea, EditText etBank, EditText etBankAccount, EditText etContactMobile, EditText etContactPerson, EditText etDesc, EditText etIdcard, TextView tvImageCount, TextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etContactMobile = etContactMobile;
    this.etContactPerson = etContactPerson;
    this.etDesc = etDesc;
    this.etIdcard = etIdcard;
    this.tvImageCount = tvImageCount;
    this.tvPlateNumber = tvPlateNumber;
  }

  @NonNull
  public static ServiceActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's, and the deprecated overload below then inflates
    // service_activity_road_rescue into root or only borrows its layout params, depending on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityRoadRescueBinding>inflateInternal(inflater, R.layout.service_activity_road_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityRoadRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return a detached root view that the caller must add
    // to a container.
    return ViewDataBinding.<ServiceActivityRoadRescueBinding>inflateInternal(inflater, R.layout.service_activity_road_rescue, null, false, component);
  }

  public static ServiceActivityRoadRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityRoadRescueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the library chooses the binding class by
    // the layout id and the cast relies on it.
    return (ServiceActivityRoadRescueBinding)bind(component, view, R.layout.service_activity_road_rescue);
  }
}
