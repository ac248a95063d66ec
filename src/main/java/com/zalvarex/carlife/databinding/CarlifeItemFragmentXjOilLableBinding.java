/*
 * Holds the single label TextView of the carlife_item_fragment_xj_oil_lable layout and the OilTag
 * it shows. Its factories inflate the layout or bind an existing view, and return the concrete
 * subclass picked by the data binding component, whose setItem refreshes the label.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OilTag;

public abstract class CarlifeItemFragmentXjOilLableBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLable;

    @Bindable
    protected OilTag mItem;

    /**
     * In the subclass tvLable is also the layout's root view, passed in from bindings[0].
     */
    protected CarlifeItemFragmentXjOilLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView tvLable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLable = tvLable;
    }

    public abstract void setItem(@Nullable OilTag item);

    @Nullable
    public OilTag getItem() {
        return mItem;
    }

    @NonNull
    public static CarlifeItemFragmentXjOilLableBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentXjOilLableBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated label.
        return (CarlifeItemFragmentXjOilLableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil_lable, root, attachToRoot, component);
    }

    @NonNull
    public static CarlifeItemFragmentXjOilLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentXjOilLableBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent, so the label has no layout parameters until it is added to one.
        return (CarlifeItemFragmentXjOilLableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil_lable, null, false, component);
    }

    public static CarlifeItemFragmentXjOilLableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarlifeItemFragmentXjOilLableBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Looks up the binding by layout id for a view already inflated from this layout.
        return (CarlifeItemFragmentXjOilLableBinding)bind(component, view, R.layout.carlife_item_fragment_xj_oil_lable);
    }
}
