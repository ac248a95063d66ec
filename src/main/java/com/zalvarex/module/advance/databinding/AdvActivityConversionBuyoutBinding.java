/*
 * Holds typed references to the button, tips container and three text views of the
 * adv_activity_conversion_buyout layout. It also gives the static inflate and bind entry points.
 * Each public overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload, which passes this layout's resource id to the base class.
 * The views reach the fields only through the protected constructor, and the fields are final
 * after that.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvActivityConversionBuyoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpgrade;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvUpgradeInstructions;
    @NonNull
    public final TextView tvUpgradeInstructionsText;
    /**
     * A subclass resolves the five views and passes them in field order. _localFieldCount sets how
     * many observable fields the base class watches.
     */
    protected AdvActivityConversionBuyoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnUpgrade, LinearLayout llTips, TextView tvMessage, TextView tvUpgradeInstructions,
        TextView tvUpgradeInstructionsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.llTips = llTips;
        this.tvMessage = tvMessage;
        this.tvUpgradeInstructions = tvUpgradeInstructions;
        this.tvUpgradeInstructionsText = tvUpgradeInstructionsText;
    }
    @NonNull
    public static AdvActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the new view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout is inflated, and the result is cast to this binding
        // type.
        return ViewDataBinding.<AdvActivityConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_activity_conversion_buyout, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root stays detached and gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdvActivityConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_activity_conversion_buyout, null, false, component);
    }
    /**
     * The view must come from this layout, because the binding is found by its layout id.
     */
    public static AdvActivityConversionBuyoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityConversionBuyoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this class.
        return (AdvActivityConversionBuyoutBinding)bind(component, view, R.layout.adv_activity_conversion_buyout);
    }
}
