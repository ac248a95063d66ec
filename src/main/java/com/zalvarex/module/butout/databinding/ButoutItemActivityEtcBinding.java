/*
 * Abstract binding for butout_item_activity_etc that holds eight TextViews plus a bindable
 * EtcOrder item. Storing the item is left to the concrete subclass through setItem, while getItem
 * only reads mItem. The inflate overloads go through inflateInternal with the layout id, using
 * DataBindingUtil's default component unless one is given. bind reuses a view tree that is already
 * inflated.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.bean.EtcOrder;

public abstract class ButoutItemActivityEtcBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnActivation;
    @NonNull
    public final TextView btnDetails;
    @NonNull
    public final TextView btnUpgradeMonthlyFee;
    @NonNull
    public final TextView tvEtcNo;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    @NonNull
    public final TextView tvObuNo;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected EtcOrder mItem;

    protected ButoutItemActivityEtcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnActivation
        , TextView btnDetails
        , TextView btnUpgradeMonthlyFee
        , TextView tvEtcNo
        , TextView tvLicensePlate
        , TextView tvLicensePlateColor
        , TextView tvObuNo
        , TextView tvStatus
    ) {
        // The parent constructor runs first, and the eight views are then fixed for the lifetime
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.btnDetails = btnDetails;
        this.btnUpgradeMonthlyFee = btnUpgradeMonthlyFee;
        this.tvEtcNo = tvEtcNo;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
        this.tvStatus = tvStatus;
    }

    /**
     * Each subclass supplies how the item is stored, and the annotation allows null.
     */
    public abstract void setItem(@Nullable EtcOrder Item);

    @Nullable
    public EtcOrder getItem() {
        // Returns the last stored item, or null, directly with no lock or copy.
        return mItem;
    }

    @NonNull
    public static ButoutItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityEtcBinding>inflateInternal(inflater, R.layout.butout_item_activity_etc, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<ButoutItemActivityEtcBinding>inflateInternal(inflater, R.layout.butout_item_activity_etc, null, false, component);
    }

    public static ButoutItemActivityEtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemActivityEtcBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view, so view should be the root of a
        // butout_item_activity_etc tree.
        return (ButoutItemActivityEtcBinding)bind(component, view, R.layout.butout_item_activity_etc);
    }
}
