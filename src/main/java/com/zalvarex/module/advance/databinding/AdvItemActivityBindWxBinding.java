/*
 * Exposes the bind-wx row's btnWx button and the WithholdingSignConfigVehicleRes it displays, with
 * static factories that inflate the layout or attach to an existing view. After getting an
 * instance, callers pass a vehicle record to setItem, which the subclass uses to fill the row's
 * text views. getItem returns whatever record was last set.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;

/**
 * Binding for adv_item_activity_bind_wx.
 */
public abstract class AdvItemActivityBindWxBinding extends ViewDataBinding {

    @NonNull
    public final Button btnWx;

    /**
     * Vehicle record last given to setItem; it is null until then.
     */
    @Bindable
    protected WithholdingSignConfigVehicleRes mItem;

    /**
     * The subclass supplies btnWx after lookup, and it is never reassigned.
     */
    protected AdvItemActivityBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWx = btnWx;
    }

    /**
     * The subclass implements this and also marks the binding dirty so the row is redrawn.
     */
    public abstract void setItem(@Nullable WithholdingSignConfigVehicleRes item);

    @Nullable
    public WithholdingSignConfigVehicleRes getItem() {
        return mItem;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root supplies only layout
     * params.
     */
    @NonNull
    public static AdvItemActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityBindWxBinding>inflateInternal(inflater, R.layout.adv_item_activity_bind_wx, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    @NonNull
    public static AdvItemActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityBindWxBinding>inflateInternal(inflater, R.layout.adv_item_activity_bind_wx, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdvItemActivityBindWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityBindWxBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityBindWxBinding) bind(component, view, R.layout.adv_item_activity_bind_wx);
    }
}
