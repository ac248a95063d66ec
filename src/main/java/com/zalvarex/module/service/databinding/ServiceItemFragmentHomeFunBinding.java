/*
 * Declares the FunctionBean item that a service_item_fragment_home_fun row binds to, along with
 * the row's factories. The non-deprecated inflate and bind overloads pass the default component to
 * the deprecated ones. Those take an explicit component and call the framework with this layout's
 * id, casting the result. setItem is left abstract for the subclass, which stores the item, marks
 * it dirty and schedules a rebind.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.service.R;

public abstract class ServiceItemFragmentHomeFunBinding extends ViewDataBinding {

    /**
     * Holds the bound row item, which may be null. In the shown subclass it is written only by
     * setItem.
     */
    @Bindable
    protected FunctionBean mItem;

    protected ServiceItemFragmentHomeFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown implementation stores the value, sets its dirty bit, notifies listeners and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable FunctionBean Item);

    /**
     * Returns the last value passed to setItem, or null before the first call.
     */
    @Nullable
    public FunctionBean getItem() {
        return mItem;
    }

    @NonNull
    public static ServiceItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and passed straight through to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ServiceItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceItemFragmentHomeFunBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_fun, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout params are not resolved and the view is returned
     * unattached.
     */
    @NonNull
    public static ServiceItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceItemFragmentHomeFunBinding>inflateInternal(inflater, R.layout.service_item_fragment_home_fun, null, false, component);
    }

    /**
     * Not marked NonNull, unlike the inflate overloads.
     */
    public static ServiceItemFragmentHomeFunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceItemFragmentHomeFunBinding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceItemFragmentHomeFunBinding)bind(component, view, R.layout.service_item_fragment_home_fun);
    }
}
