/*
 * Offers the static inflate and bind calls for activity_team_recharge_details, all using
 * DataBindingUtil's default component; inflate goes through ViewDataBinding.inflateInternal and
 * bind looks up the binding of an existing root.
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
 * Binding for activity_team_recharge_details. The layout binds no variables and the program reads none of its views.
 */
public abstract class ActivityTeamRechargeDetailsBinding extends ViewDataBinding {
  /**
   * Takes no views, since the binding exposes nothing below the root that ViewDataBinding keeps.
   */
  protected ActivityTeamRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeamRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only sets layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_recharge_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is left detached with no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_recharge_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamRechargeDetailsBinding bind(@NonNull View view) {
    // view must be an activity_team_recharge_details root, because the layout id picks the binding
    // class.
    return (ActivityTeamRechargeDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_team_recharge_details);
  }
}
