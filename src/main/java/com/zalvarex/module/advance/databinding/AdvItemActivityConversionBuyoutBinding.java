/*
 * Declares typed handles for the conversion-buyout layout's button and message text, and the
 * static ways to obtain a binding for that layout. The inflate overloads build the view tree from
 * R.layout.adv_item_activity_conversion_buyout. The overloads without a component argument pass
 * DataBindingUtil's default component. bind wraps a view that is already the root of that layout.
 * A concrete subclass supplies both views through the protected constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_activity_conversion_buyout.
 */
public abstract class AdvItemActivityConversionBuyoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOK;

    @NonNull
    public final TextView tvMessage;

    /**
     * Each view is stored once in a final field; the subclass must pass them in this declared
     * order.
     */
    protected AdvItemActivityConversionBuyoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnOK
            , TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static AdvItemActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parentless variant, with the layout id fixed to
        // this layout.
        return ViewDataBinding.<AdvItemActivityConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_item_activity_conversion_buyout, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityConversionBuyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityConversionBuyoutBinding>inflateInternal(inflater, R.layout.adv_item_activity_conversion_buyout, null, false, component);
    }

    /**
     * Expects the root view of this layout; the result is cast to this binding type.
     */
    public static AdvItemActivityConversionBuyoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityConversionBuyoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityConversionBuyoutBinding) bind(component, view, R.layout.adv_item_activity_conversion_buyout);
    }
}
