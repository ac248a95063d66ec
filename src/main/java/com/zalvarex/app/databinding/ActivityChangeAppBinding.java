/*
 * Typed binding for the activity_change_app layout, exposing 18 views. They are a Lottie animation
 * view, two buttons, two text inputs, nine radio buttons, two radio groups and two text views. The
 * static inflate and bind overloads forward to ViewDataBinding.inflateInternal or bind with this
 * layout id. Those without a component pass DataBindingUtil's default one.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvarex.app.R;

public abstract class ActivityChangeAppBinding extends ViewDataBinding {
  /**
   * Lottie animation view found in the layout; this class only holds the reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnDeleteUmp;

  @NonNull
  public final Button btnSave;

  /**
   * Two TextInputEditText fields; callers read their text directly through these references.
   */
  @NonNull
  public final TextInputEditText etCustomUrl;

  @NonNull
  public final TextInputEditText etWhiteList;

  /**
   * Nine radio buttons are exposed individually. Which RadioGroup each belongs to is set by the
   * layout, not here.
   */
  @NonNull
  public final RadioButton rbtnCustom;

  @NonNull
  public final RadioButton rbtnDev;

  @NonNull
  public final RadioButton rbtnObuFalse;

  @NonNull
  public final RadioButton rbtnObuTrue;

  @NonNull
  public final RadioButton rbtnPreRelease;

  @NonNull
  public final RadioButton rbtnRelease;

  @NonNull
  public final RadioButton rbtnTest;

  @NonNull
  public final RadioButton rbtnTestV1;

  @NonNull
  public final RadioButton rbtnTestV2;

  /**
   * Two radio groups, so callers can listen for checked changes per group rather than per button.
   */
  @NonNull
  public final RadioGroup rgOBU;

  @NonNull
  public final RadioGroup rgUrl;

  @NonNull
  public final TextView tvCopyInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Parameters follow field-name order. The concrete subclass must pass the 18 views in this exact
   * order, or views of the same type, such as the nine RadioButtons, would silently swap.
   */
  protected ActivityChangeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnDeleteUmp, Button btnSave,
      TextInputEditText etCustomUrl, TextInputEditText etWhiteList, RadioButton rbtnCustom,
      RadioButton rbtnDev, RadioButton rbtnObuFalse, RadioButton rbtnObuTrue,
      RadioButton rbtnPreRelease, RadioButton rbtnRelease, RadioButton rbtnTest,
      RadioButton rbtnTestV1, RadioButton rbtnTestV2, RadioGroup rgOBU, RadioGroup rgUrl,
      TextView tvCopyInfo, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnDeleteUmp = btnDeleteUmp;
    this.btnSave = btnSave;
    this.etCustomUrl = etCustomUrl;
    this.etWhiteList = etWhiteList;
    this.rbtnCustom = rbtnCustom;
    this.rbtnDev = rbtnDev;
    this.rbtnObuFalse = rbtnObuFalse;
    this.rbtnObuTrue = rbtnObuTrue;
    this.rbtnPreRelease = rbtnPreRelease;
    this.rbtnRelease = rbtnRelease;
    this.rbtnTest = rbtnTest;
    this.rbtnTestV1 = rbtnTestV1;
    this.rbtnTestV2 = rbtnTestV2;
    this.rgOBU = rgOBU;
    this.rgUrl = rgUrl;
    this.tvCopyInfo = tvCopyInfo;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, null, false, component);
  }

  @NonNull
  public static ActivityChangeAppBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_change_app layout. The helper's result is cast to
    // this type.
    return (ActivityChangeAppBinding)bind(component, view, R.layout.activity_change_app);
  }
}
