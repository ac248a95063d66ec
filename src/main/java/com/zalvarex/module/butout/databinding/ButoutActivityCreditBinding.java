/*
 * Exposes the credit layout's plate, overdue-notice and risk-state text views as final fields set
 * by the subclass constructor, while the static inflate and bind overloads create an instance from
 * the layout or from an existing view. Each overload lacking a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls ViewDataBinding with
 * R.layout.butout_activity_credit.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

public abstract class ButoutActivityCreditBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvOverdueNotice;
    @NonNull
    public final TextView tvRiskState;

    /**
     * Argument order must match the implementation's slots 1, 2 and 3; _localFieldCount is 0 there
     * since nothing is observed.
     */
    protected ButoutActivityCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLicensePlate
        , TextView tvOverdueNotice
        , TextView tvRiskState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLicensePlate = tvLicensePlate;
        this.tvOverdueNotice = tvOverdueNotice;
        this.tvRiskState = tvRiskState;
    }

    @NonNull
    public static ButoutActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityCreditBinding>inflateInternal(inflater, R.layout.butout_activity_credit, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityCreditBinding>inflateInternal(inflater, R.layout.butout_activity_credit, null, false, component);
    }

    /**
     * Works only on the root view of this layout; the result is cast to this type.
     */
    public static ButoutActivityCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutActivityCreditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutActivityCreditBinding)bind(component, view, R.layout.butout_activity_credit);
    }
}
