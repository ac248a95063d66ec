/*
 * Gives typed access to three text views of the adv_etc_rule_component layout: tvOverdueNum,
 * tvRewardAmount and tvRule. The layout has no bindable variables, so callers set the text on
 * these views directly. Each factory passes this layout's id to ViewDataBinding and casts the
 * result to this type. The protected constructor fills the final fields once.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_etc_rule_component.
 */
public abstract class AdvEtcRuleComponentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOverdueNum;

    @NonNull
    public final TextView tvRewardAmount;

    @NonNull
    public final TextView tvRule;

    /**
     * All three arguments are TextViews, so only their order tells them apart: overdue count,
     * reward amount, then rule.
     */
    protected AdvEtcRuleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvOverdueNum
            , TextView tvRewardAmount
            , TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOverdueNum = tvOverdueNum;
        this.tvRewardAmount = tvRewardAmount;
        this.tvRule = tvRule;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static AdvEtcRuleComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static AdvEtcRuleComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvEtcRuleComponentBinding>inflateInternal(inflater, R.layout.adv_etc_rule_component, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must place the root view.
     */
    @NonNull
    public static AdvEtcRuleComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvEtcRuleComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvEtcRuleComponentBinding>inflateInternal(inflater, R.layout.adv_etc_rule_component, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static AdvEtcRuleComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvEtcRuleComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (AdvEtcRuleComponentBinding) bind(component, view, R.layout.adv_etc_rule_component);
    }
}
