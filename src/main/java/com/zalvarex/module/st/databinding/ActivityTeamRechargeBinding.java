/*
 * Provides the inflate and bind entry points for activity_team_recharge; each passes
 * DataBindingUtil's default component straight to ViewDataBinding, and no overload takes a
 * component argument.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for activity_team_recharge. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityTeamRechargeBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach ViewDataBinding, since the binding holds no child
   * views.
   */
  protected ActivityTeamRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeamRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_recharge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_recharge, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamRechargeBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated activity_team_recharge root, cast to this type.
    return (ActivityTeamRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_team_recharge);
  }
}
