/*
 * Base type for the item_activity_team_recharge_details row binding, giving static factories that
 * either inflate the layout or attach to an already inflated view, all through the default
 * DataBindingComponent; ItemActivityTeamRechargeDetailsBindingImpl does the view mapping.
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
 * Binding for item_activity_team_recharge_details. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemActivityTeamRechargeDetailsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass gives 0, as nothing observable is
   * bound.
   */
  protected ItemActivityTeamRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivityTeamRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_team_recharge_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityTeamRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the row detached, and the inflater then ignores
    // the root's layout_ attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_team_recharge_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityTeamRechargeDetailsBinding bind(@NonNull View view) {
    return (ItemActivityTeamRechargeDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_team_recharge_details);
  }
}
