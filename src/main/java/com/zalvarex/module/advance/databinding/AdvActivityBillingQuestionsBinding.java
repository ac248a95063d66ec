/*
 * Declares the view references and the bindable record for the billing question screen layout,
 * together with the static entry points that inflate or bind that layout. The concrete subclass
 * fills the final view fields through the constructor and implements setInfo, which pushes the
 * record's stations, times and fee into the text views. The activity uses these views directly to
 * change visibility and attach listeners.
 */
package com.zalvarex.module.advance.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;

public abstract class AdvActivityBillingQuestionsBinding extends ViewDataBinding {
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
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final SmartRefreshLayout viewRefreshLayout;

  /**
   * Last record passed to setInfo; getInfo returns it, and it is null before any call or after
   * setInfo(null).
   */
  @Bindable
  protected AdvTrafficRecordInfo mInfo;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected AdvActivityBillingQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnSolve, Button btnSubmit, FrameLayout btnUnresolved,
      EditText etQuestions, FrameLayout flQuestionTitle, LinearLayout llBtn, LinearLayout llData,
      RecyclerView rvData, TextView tvAmount, TextView tvEnd, TextView tvEndTime, TextView tvStart,
      TextView tvStartTime, TextView tvText, SmartRefreshLayout viewRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolve = btnSolve;
    this.btnSubmit = btnSubmit;
    this.btnUnresolved = btnUnresolved;
    this.etQuestions = etQuestions;
    this.flQuestionTitle = flQuestionTitle;
    this.llBtn = llBtn;
    this.llData = llData;
    this.rvData = rvData;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.viewRefreshLayout = viewRefreshLayout;
  }

  /**
   * The subclass implements this by storing the record, marking it dirty and scheduling a rebind
   * rather than updating the text at once.
   */
  public abstract void setInfo(@Nullable AdvTrafficRecordInfo info);

  @Nullable
  public AdvTrafficRecordInfo getInfo() {
    return mInfo;
  }

  /**
   * These convenience overloads fill in DataBindingUtil's default component and delegate to the
   * deprecated variant that takes one explicitly.
   */
  @NonNull
  public static AdvActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adv_activity_billing_questions into root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<AdvActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.adv_activity_billing_questions, root, attachToRoot, component);
  }

  @NonNull
  public static AdvActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvActivityBillingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach leaves the returned root detached, for the caller
    // to add.
    return ViewDataBinding.<AdvActivityBillingQuestionsBinding>inflateInternal(inflater, R.layout.adv_activity_billing_questions, null, false, component);
  }

  public static AdvActivityBillingQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvActivityBillingQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (AdvActivityBillingQuestionsBinding)bind(component, view, R.layout.adv_activity_billing_questions);
  }
}
