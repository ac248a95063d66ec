/*
 * Binds one row layout, item_activity_my_etc, to an EtcOrderBean held as the order variable, and
 * exposes its button and five text views as fields. Callers build a row with one of the inflate
 * overloads, or wrap an existing view with bind. A concrete subclass fills the fields and
 * implements setOrder, and getOrder returns whatever sits in mOrder.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.EtcOrderBean;

public abstract class ItemActivityMyEtcBinding extends ViewDataBinding {
    @NonNull
    public final Button btnActivation;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected EtcOrderBean mOrder;

    /**
     * Called by the concrete subclass with the views it found in the inflated tree; the
     * layout-wide arguments go to ViewDataBinding and each view is kept in a final field.
     */
    protected ItemActivityMyEtcBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnActivation, TextView tvCardName,
            TextView tvDate, TextView tvLicensePlate, TextView tvLicensePlateColor, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.tvCardName = tvCardName;
        this.tvDate = tvDate;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvStatus = tvStatus;
    }

    public abstract void setOrder(@Nullable EtcOrderBean order);

    @Nullable
    public EtcOrderBean getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivityMyEtcBinding>inflateInternal(inflater, R.layout.item_activity_my_etc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, the root element's layout parameters are not resolved against a
        // container and the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityMyEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityMyEtcBinding>inflateInternal(inflater, R.layout.item_activity_my_etc, null, false, component);
    }

    public static ItemActivityMyEtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityMyEtcBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the layout up by its resource id and casts the resulting binding to this type, so
        // the view must come from item_activity_my_etc.
        return (ItemActivityMyEtcBinding)bind(component, view, R.layout.item_activity_my_etc);
    }
}
