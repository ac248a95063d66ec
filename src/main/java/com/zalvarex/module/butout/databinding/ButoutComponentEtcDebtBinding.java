/*
 * Typed access to the ETC debt component layout: the text view btnYXTArrears, the RelativeLayout
 * rvYXTArrears and the title text view tvYXTArrearsTitle are final fields set by the subclass
 * constructor. The static inflate and bind overloads build an instance from the layout or from an
 * existing root view; those without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads calling ViewDataBinding with R.layout.butout_component_etc_debt.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

public abstract class ButoutComponentEtcDebtBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnYXTArrears;
    @NonNull
    public final RelativeLayout rvYXTArrears;
    @NonNull
    public final TextView tvYXTArrearsTitle;

    /**
     * Views arrive in the order btnYXTArrears, rvYXTArrears, tvYXTArrearsTitle, and each is stored
     * unchanged.
     */
    protected ButoutComponentEtcDebtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnYXTArrears
        , RelativeLayout rvYXTArrears
        , TextView tvYXTArrearsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYXTArrears = btnYXTArrears;
        this.rvYXTArrears = rvYXTArrears;
        this.tvYXTArrearsTitle = tvYXTArrearsTitle;
    }

    @NonNull
    public static ButoutComponentEtcDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcDebtBinding>inflateInternal(inflater, R.layout.butout_component_etc_debt, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutComponentEtcDebtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcDebtBinding>inflateInternal(inflater, R.layout.butout_component_etc_debt, null, false, component);
    }

    /**
     * Only the root view of this layout can be bound; the result is cast to this type.
     */
    public static ButoutComponentEtcDebtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutComponentEtcDebtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutComponentEtcDebtBinding)bind(component, view, R.layout.butout_component_etc_debt);
    }
}
