/*
 * Declares the handle for the OBU activation row's video text and the bindable
 * OBUActivationProcessBean item. getItem returns the last stored bean. setItem is abstract so the
 * subclass can flag the binding dirty and schedule a rebind. The static inflate and bind overloads
 * create the row from R.layout.adv_item_activity_obu_activation or attach to an existing root of
 * it.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.OBUActivationProcessBean;

/**
 * Binding for adv_item_activity_obu_activation.
 */
public abstract class AdvItemActivityObuActivationBinding extends ViewDataBinding {

    /**
     * The only view exposed as a field; the step's text and image views stay private to the
     * subclass.
     */
    @NonNull
    public final TextView tvVideo;

    @Bindable
    protected OBUActivationProcessBean mItem;

    /**
     * Stores the single handle once; the subclass supplies it from its lookup array.
     */
    protected AdvItemActivityObuActivationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVideo = tvVideo;
    }

    /**
     * Implementations must store the bean, set a dirty flag and request a rebind.
     */
    public abstract void setItem(@Nullable OBUActivationProcessBean item);

    @Nullable
    public OBUActivationProcessBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the row joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.adv_item_activity_obu_activation, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller places the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.adv_item_activity_obu_activation, null, false, component);
    }

    public static AdvItemActivityObuActivationBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityObuActivationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityObuActivationBinding) bind(component, view, R.layout.adv_item_activity_obu_activation);
    }
}
