/*
 * Holds typed references to the twenty-seven views of the service_activity_change_cardtag_step1
 * layout and exposes static inflate and bind entry points for it. Overloads without a component
 * get the default from DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an Object component. Those overloads pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so the fields
 * can be filled only by a concrete subclass through the protected constructor, in the order its
 * parameters are declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.R;

public abstract class ServiceActivityChangeCardtagStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnMail;

  @NonNull
  public final Button btnScene;

  /**
   * cbAIO, cbCard, cbCardAndOBU and cbOBU are declared as TextView, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView cbAIO;

  @NonNull
  public final TextView cbCard;

  @NonNull
  public final TextView cbCardAndOBU;

  @NonNull
  public final TextView cbOBU;

  @NonNull
  public final ImageView ivIDCardFront;

  @NonNull
  public final ImageView ivIDCardFrontDelete;

  @NonNull
  public final ImageView ivTrapezoid;

  @NonNull
  public final LinearLayout llAIO;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardAndOBU;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOBU;

  @NonNull
  public final RelativeLayout rlChangeLayout;

  @NonNull
  public final RelativeLayout rlIDCardFront;

  @NonNull
  public final RelativeLayout rlRecovery;

  /**
   * A RecyclerView field gives the view only; an adapter and layout manager still have to be set
   * on it before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvLicensePlate;

  @NonNull
  public final TextView tvAIOText;

  @NonNull
  public final TextView tvChangeCardcodeText;

  @NonNull
  public final TextView tvColorOrWarranty;

  @NonNull
  public final TextView tvIDCardText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView txtLabCar;

  /**
   * Declared as LinearLayout, unlike the other fields that hold plain layouts, so it exposes
   * LinearLayout methods directly.
   */
  @NonNull
  public final LinearLayout viewAioLayout;

  /**
   * Matching is by position alone. Many parameters share a type, such as the TextViews and the
   * LinearLayouts, so a swapped argument compiles and silently binds a field to the wrong view.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ServiceActivityChangeCardtagStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMail, Button btnScene, TextView cbAIO, TextView cbCard,
      TextView cbCardAndOBU, TextView cbOBU, ImageView ivIDCardFront, ImageView ivIDCardFrontDelete,
      ImageView ivTrapezoid, LinearLayout llAIO, LinearLayout llBtn, LinearLayout llCard,
      LinearLayout llCardAndOBU, LinearLayout llCheck, LinearLayout llOBU,
      RelativeLayout rlChangeLayout, RelativeLayout rlIDCardFront, RelativeLayout rlRecovery,
      RecyclerView rvLicensePlate, TextView tvAIOText, TextView tvChangeCardcodeText,
      TextView tvColorOrWarranty, TextView tvIDCardText, TextView tvMessage, TextView tvRecovery,
      TextView txtLabCar, LinearLayout viewAioLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMail = btnMail;
    this.btnScene = btnScene;
    this.cbAIO = cbAIO;
    this.cbCard = cbCard;
    this.cbCardAndOBU = cbCardAndOBU;
    this.cbOBU = cbOBU;
    this.ivIDCardFront = ivIDCardFront;
    this.ivIDCardFrontDelete = ivIDCardFrontDelete;
    this.ivTrapezoid = ivTrapezoid;
    this.llAIO = llAIO;
    this.llBtn = llBtn;
    this.llCard = llCard;
    this.llCardAndOBU = llCardAndOBU;
    this.llCheck = llCheck;
    this.llOBU = llOBU;
    this.rlChangeLayout = rlChangeLayout;
    this.rlIDCardFront = rlIDCardFront;
    this.rlRecovery = rlRecovery;
    this.rvLicensePlate = rvLicensePlate;
    this.tvAIOText = tvAIOText;
    this.tvChangeCardcodeText = tvChangeCardcodeText;
    this.tvColorOrWarranty = tvColorOrWarranty;
    this.tvIDCardText = tvIDCardText;
    this.tvMessage = tvMessage;
    this.tvRecovery = tvRecovery;
    this.txtLabCar = txtLabCar;
    this.viewAioLayout = viewAioLayout;
  }

  @NonNull
  public static ServiceActivityChangeCardtagStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil; attachToRoot
    // decides whether the tree is added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_step1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<ServiceActivityChangeCardtagStep1Binding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityChangeCardtagStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached, so the caller places the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.service_activity_change_cardtag_step1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ServiceActivityChangeCardtagStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityChangeCardtagStep1Binding>inflateInternal(inflater, R.layout.service_activity_change_cardtag_step1, null, false, component);
  }

  public static ServiceActivityChangeCardtagStep1Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ServiceActivityChangeCardtagStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that bind returns, and the layout id selects which binding
    // the lookup creates for the view.
    return (ServiceActivityChangeCardtagStep1Binding)bind(component, view, R.layout.service_activity_change_cardtag_step1);
  }
}
