/*
 * Gives typed access to the tvLicensePlate TextView of adv_item_activity_cls_progress, with static
 * factories that inflate the layout or wrap an existing view. The layout declares no bindable
 * variable, so callers write the text of tvLicensePlate themselves.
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
 * Binding for adv_item_activity_cls_progress.
 */
public abstract class AdvItemActivityClsProgressBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLicensePlate;

    /**
     * tvLicensePlate comes from the subclass's lookup and is fixed for the life of the binding.
     */
    protected AdvItemActivityClsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvLicensePlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLicensePlate = tvLicensePlate;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static AdvItemActivityClsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id and the caller's component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static AdvItemActivityClsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityClsProgressBinding>inflateInternal(inflater, R.layout.adv_item_activity_cls_progress, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout params are applied to the root.
     */
    @NonNull
    public static AdvItemActivityClsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityClsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityClsProgressBinding>inflateInternal(inflater, R.layout.adv_item_activity_cls_progress, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static AdvItemActivityClsProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityClsProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityClsProgressBinding) bind(component, view, R.layout.adv_item_activity_cls_progress);
    }
}
