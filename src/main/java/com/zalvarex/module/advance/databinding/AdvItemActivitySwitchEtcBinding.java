/*
 * Gives typed access to the switch-ETC list item, which shows its ETC number and licence plate in
 * two text views. The layout is either inflated or attached to an existing view. Each overload
 * ends in inflateInternal or the base bind with R.layout.adv_item_activity_switch_etc, and the
 * non-deprecated forms supply the default binding component.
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
 * Binding for adv_item_activity_switch_etc.
 */
public abstract class AdvItemActivitySwitchEtcBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEtcNo;

    @NonNull
    public final TextView tvLicensePlate;

    /**
     * Takes the two text views after the subclass has found them by id. _localFieldCount passes
     * unchanged to the base class.
     */
    protected AdvItemActivitySwitchEtcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvEtcNo
            , TextView tvLicensePlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEtcNo = tvEtcNo;
        this.tvLicensePlate = tvLicensePlate;
    }

    @NonNull
    public static AdvItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.adv_item_activity_switch_etc, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivitySwitchEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent, so the caller must add it before it appears on screen.
        return ViewDataBinding.<AdvItemActivitySwitchEtcBinding>inflateInternal(inflater, R.layout.adv_item_activity_switch_etc, null, false, component);
    }

    public static AdvItemActivitySwitchEtcBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the deprecated overload casts the result
        // to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivitySwitchEtcBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivitySwitchEtcBinding) bind(component, view, R.layout.adv_item_activity_switch_etc);
    }
}
