/*
 * Declares the typed handle for the add-card result layout: the three views it exposes, the
 * AddCardResult variable, and the static factories that inflate or bind that layout. Each factory
 * passes the layout id to ViewDataBinding, and the data binding mapper decides which concrete
 * subclass is returned; setResult is left to that subclass.
 */
package com.zalvarex.bankcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.AddCardResult;

/**
 * Binding for bankcard_add_bankcard_result: the outcome of adding a card.
 */
public abstract class BankcardAddBankcardResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setResult; getResult returns the last value stored there, or null before
   * any call.
   */
  @Bindable
  protected AddCardResult mResult;

  /**
   * The local field count is how many observable fields the subclass will register; the view
   * arguments come from slots of its bindings array.
   */
  protected BankcardAddBankcardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setResult(@Nullable AddCardResult result);

  @Nullable
  public AddCardResult getResult() {
    return mResult;
  }

  @NonNull
  public static BankcardAddBankcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardAddBankcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankcardAddBankcardResultBinding>inflateInternal(inflater, R.layout.bankcard_add_bankcard_result, root, attachToRoot, component);
  }

  @NonNull
  public static BankcardAddBankcardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardAddBankcardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller must add the binding's root
    // to a view group itself.
    return ViewDataBinding.<BankcardAddBankcardResultBinding>inflateInternal(inflater, R.layout.bankcard_add_bankcard_result, null, false, component);
  }

  public static BankcardAddBankcardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardAddBankcardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (BankcardAddBankcardResultBinding)bind(component, view, R.layout.bankcard_add_bankcard_result);
  }
}
