/*
 * Abstract binding for a vehicle-management row that binds no variable. It exposes the default
 * checkbox and the plate text view that the subclass passes in. Its inflate and bind factories
 * route to the deprecated overloads with DataBindingUtil's default component.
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
 * Binding for adv_item_activity_vehicle_manage.
 */
public abstract class AdvItemActivityVehicleManageBinding extends ViewDataBinding {

    /**
     * The binding never sets this checkbox's checked state or text, so both are left to the code
     * that uses this row.
     */
    @NonNull
    public final CheckBox tvDefault;

    /**
     * The binding never writes this view, so its text is whatever the layout or its users set.
     */
    @NonNull
    public final TextView tvLicensePlate;

    /**
     * The subclass passes the views in slot order 1 and 2.
     */
    protected AdvItemActivityVehicleManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox tvDefault
            , TextView tvLicensePlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDefault = tvDefault;
        this.tvLicensePlate = tvLicensePlate;
    }

    @NonNull
    public static AdvItemActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot work as in LayoutInflater.inflate.
        return ViewDataBinding.<AdvItemActivityVehicleManageBinding>inflateInternal(inflater, R.layout.adv_item_activity_vehicle_manage, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityVehicleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityVehicleManageBinding>inflateInternal(inflater, R.layout.adv_item_activity_vehicle_manage, null, false, component);
    }

    public static AdvItemActivityVehicleManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityVehicleManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, because the result is cast to this type.
        return (AdvItemActivityVehicleManageBinding) bind(component, view, R.layout.adv_item_activity_vehicle_manage);
    }
}
