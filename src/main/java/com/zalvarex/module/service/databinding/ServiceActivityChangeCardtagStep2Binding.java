/*
 * Holds the nine id-carrying views of service_activity_change_cardtag_step2 as public final
 * fields: two buttons, an image, three layout containers and three text views. It also offers
 * static factories that inflate that layout or bind an existing tree of it. Overloads lacking a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with this layout's id. The concrete subclass supplies the views to the protected
 * constructor once the tree has been walked.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_activity_change_cardtag_step2.
 */
public abstract class ServiceActivityChangeCardtagStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnMail;

  @NonNull
  public final Button btnScene;

  @NonNull
  public final ImageView ivObu;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlAddressTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Arguments arrive in the same order the subclass casts them from its mapped array, btnMail
   * first and tvPhone last; reordering either side would put a view in the wrong field or fail a
   * cast.
   */
  protected ServiceActivityChangeCardtagStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMail, Button btnScene, ImageView ivObu, LinearLayout layoutAddress, LinearLayout llAddress, RelativeLayout rlAddressTitle, TextView tvAddress, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMail = btnMail;
    this.btnScene = btnScene;
    this.ivObu = ivObu;
    this.layoutAddress = layoutAddress;
    this.llAddress = llAddress;
    this.rlAddressTitle = rlAddressTitle;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Delegates with the default component, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static ServiceActivityChangeCardtagStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root, but the return value is still the
   * binding, not root.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagStep2Binding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the XML root's layout parameters are not resolved against any
   * container, and the caller must attach the view.
   */
  @Deprecated
  @NonNull
  public static ServiceActivityChangeCardtagStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagStep2Binding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_step2, null, false, component);
  }

  public static ServiceActivityChangeCardtagStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the top of a tree inflated from service_activity_change_cardtag_step2; the
   * cast narrows the library's general return type.
   */
  @Deprecated
  public static ServiceActivityChangeCardtagStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityChangeCardtagStep2Binding)bind(component, view, R.layout.service_activity_change_cardtag_step2);
  }
}
