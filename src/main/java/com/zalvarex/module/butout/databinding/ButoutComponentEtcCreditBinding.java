/*
 * Holds the ETC credit component layout's overdue-notice and release-restrictions text views as
 * final fields set by the subclass constructor, and the static inflate and bind overloads create
 * an instance from the layout or from an existing root view. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding with
 * R.layout.butout_component_etc_credit.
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

public abstract class ButoutComponentEtcCreditBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOverdueNotice;
    @NonNull
    public final TextView tvReleaseRestrictions;

    /**
     * Order must match the implementation's slots 1 and 2; _localFieldCount is 0 because nothing
     * is observed.
     */
    protected ButoutComponentEtcCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvOverdueNotice
        , TextView tvReleaseRestrictions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOverdueNotice = tvOverdueNotice;
        this.tvReleaseRestrictions = tvReleaseRestrictions;
    }

    @NonNull
    public static ButoutComponentEtcCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcCreditBinding>inflateInternal(inflater, R.layout.butout_component_etc_credit, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutComponentEtcCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcCreditBinding>inflateInternal(inflater, R.layout.butout_component_etc_credit, null, false, component);
    }

    /**
     * The view must be this layout's root, and the result is cast to this type.
     */
    public static ButoutComponentEtcCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutComponentEtcCreditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutComponentEtcCreditBinding)bind(component, view, R.layout.butout_component_etc_credit);
    }
}
