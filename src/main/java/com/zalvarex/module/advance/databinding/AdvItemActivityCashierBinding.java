/*
 * Gives typed access to the cashier row's select CheckBox and pay-name TextView, with static
 * factories that inflate the layout or wrap an existing view. No bindable variable exists, so
 * callers set the check state and the text directly on cbSelect and tvPayName.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_activity_cashier.
 */
public abstract class AdvItemActivityCashierBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvPayName;

    /**
     * The subclass passes in both views after lookup, and they stay fixed for the life of the
     * binding.
     */
    protected AdvItemActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbSelect
            , TextView tvPayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvPayName = tvPayName;
    }

    /**
     * Uses the default component. With attachToRoot false, a non-null root only supplies layout
     * params.
     */
    @NonNull
    public static AdvItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's resource id to inflateInternal along with the caller's component.
     */
    @NonNull
    @Deprecated
    public static AdvItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityCashierBinding>inflateInternal(inflater, R.layout.adv_item_activity_cashier, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view receives no container layout params.
     */
    @NonNull
    public static AdvItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityCashierBinding>inflateInternal(inflater, R.layout.adv_item_activity_cashier, null, false, component);
    }

    public static AdvItemActivityCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or made for view; a component supplied by the caller replaces the
     * default.
     */
    @Deprecated
    public static AdvItemActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityCashierBinding) bind(component, view, R.layout.adv_item_activity_cashier);
    }
}
