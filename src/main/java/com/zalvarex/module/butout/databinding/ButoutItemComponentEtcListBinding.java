/*
 * Exposes an ETC list row as public final view fields: a LinearLayout container for accumulated
 * months plus seven TextViews for months, ETC number, two status views, plate, plate colour and
 * OBU number. Static factories inflate butout_item_component_etc_list or bind an existing view of
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one, so inflation and binding each end in one call with this layout id.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

/**
 * Holds no bindable variable, so callers fill the row by writing to these fields directly.
 */
public abstract class ButoutItemComponentEtcListBinding extends ViewDataBinding {

    /**
     * A LinearLayout rather than a TextView, so the accumulated-months block can be shown or
     * hidden as a whole while tvAccumulatedMonths holds its text.
     */
    @NonNull
    public final LinearLayout layoutAccumulatedMonths;
    @NonNull
    public final TextView tvAccumulatedMonths;
    @NonNull
    public final TextView tvEtcNo;
    @NonNull
    public final TextView tvEtcStatus;
    @NonNull
    public final TextView tvEtcStatusText;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    @NonNull
    public final TextView tvObuNo;

    /**
     * Views arrive already resolved by the subclass, in the order of its slot map; this
     * constructor only stores them.
     */
    protected ButoutItemComponentEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutAccumulatedMonths
        , TextView tvAccumulatedMonths
        , TextView tvEtcNo
        , TextView tvEtcStatus
        , TextView tvEtcStatusText
        , TextView tvLicensePlate
        , TextView tvLicensePlateColor
        , TextView tvObuNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccumulatedMonths = layoutAccumulatedMonths;
        this.tvAccumulatedMonths = tvAccumulatedMonths;
        this.tvEtcNo = tvEtcNo;
        this.tvEtcStatus = tvEtcStatus;
        this.tvEtcStatusText = tvEtcStatusText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view.
     */
    @NonNull
    public static ButoutItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemComponentEtcListBinding>inflateInternal(inflater, R.layout.butout_item_component_etc_list, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attachment.
     */
    @NonNull
    public static ButoutItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemComponentEtcListBinding>inflateInternal(inflater, R.layout.butout_item_component_etc_list, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere; it must be from this layout for the cast to hold.
     */
    public static ButoutItemComponentEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemComponentEtcListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemComponentEtcListBinding)bind(component, view, R.layout.butout_item_component_etc_list);
    }
}
