/*
 * Gives typed access to the function button, the component container and the tips text of the
 * conversion-buyout layout. Instances come from inflating adv_component_conversion_buyout or from
 * binding a view that already holds it. The public overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated forms, which call into ViewDataBinding to
 * build the concrete subclass.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_component_conversion_buyout.
 */
public abstract class AdvComponentConversionBuyoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFunction;

    @NonNull
    public final RelativeLayout layoutComponent;

    @NonNull
    public final TextView tvTipsMessage;

    /**
     * The views arrive in field order from the subclass, and the local field count goes to
     * ViewDataBinding untouched.
     */
    protected AdvComponentConversionBuyoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnFunction
            , RelativeLayout layoutComponent
            , TextView tvTipsMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFunction = btnFunction;
        this.layoutComponent = layoutComponent;
        this.tvTipsMessage = tvTipsMessage;
    }

    @NonNull
    public static AdvComponentConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvComponentConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root; if false, it only borrows
        // root's layout parameters.
        return ViewDataBinding.<AdvComponentConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_component_conversion_buyout, root, attachToRoot, component);
    }

    @NonNull
    public static AdvComponentConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvComponentConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so it has no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<AdvComponentConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_component_conversion_buyout, null, false, component);
    }

    public static AdvComponentConversionBuyoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvComponentConversionBuyoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding resolves for view and this layout id, cast to
        // this type.
        return (AdvComponentConversionBuyoutBinding) bind(component, view, R.layout.adv_component_conversion_buyout);
    }
}
