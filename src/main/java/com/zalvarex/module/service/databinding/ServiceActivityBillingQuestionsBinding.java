/*
 * Gives typed access to the billing-questions layout. Each final field holds one of its views, and
 * a bindable TrafficRecordInfo drives the route and fee texts. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding.
 * ServiceActivityBillingQuestionsBindingImpl is the subclass that fills the views and implements
 * setInfo. The constructor only stores the views it is given, so callers can reach them without
 * findViewById.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.TrafficRecordInfo;

public abstract class ServiceActivityBillingQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnSolve;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout btnUnresolved;

  @NonNull
  public final EditText etQuestions;

  @NonNull
  public final FrameLayout flQuestionTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llToll;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvToll;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Holds the last trip record passed to setInfo. It is null until one is set, and getInfo reads
   * it back.
   */
  @Bindable
  protected TrafficRecordInfo mInfo;

  /**
   * Views arrive in a fixed parameter order. Many parameters share a type, such as the eight
   * TextViews, so swapping two arguments would compile and wire the wrong view.
   */
  protected ServiceActivityBillingQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnSolve, Button btnSubmit, FrameLayout btnUnresolved,
      EditText etQuestions, FrameLayout flQuestionTitle, LinearLayout llBtn, LinearLayout llData,
      LinearLayout llServiceCharge, LinearLayout llToll, RecyclerView rvData, TextView tvAmount,
      TextView tvEnd, TextView tvEndTime, TextView tvServiceCharge, TextView tvStart,
      TextView tvStartTime, TextView tvText, TextView tvToll, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolve = btnSolve;
    this.btnSubmit = btnSubmit;
    this.btnUnresolved = btnUnresolved;
    this.etQuestions = etQuestions;
    this.flQuestionTitle = flQuestionTitle;
    this.llBtn = llBtn;
    this.llData = llData;
    this.llServiceCharge = llServiceCharge;
    this.llToll = llToll;
    this.rvData = rvData;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.tvToll = tvToll;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  /**
   * The subclass stores the record, marks it dirty and schedules a rebind of the six bound texts.
   */
  public abstract void setInfo(@Nullable TrafficRecordInfo info);

  @Nullable
  public TrafficRecordInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ServiceActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates service_activity_billing_questions under the optional parent and returns the
    // binding built for that view tree.
    return ViewDataBinding.<ServiceActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.service_activity_billing_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are not applied until a container adds it.
    return ViewDataBinding.<ServiceActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.service_activity_billing_questions, null, false, component);
  }

  public static ServiceActivityBillingQuestionsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The cast in the overload below depends on
    // the view coming from service_activity_billing_questions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityBillingQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityBillingQuestionsBinding)bind(component, view, R.layout.service_activity_billing_questions);
  }
}
