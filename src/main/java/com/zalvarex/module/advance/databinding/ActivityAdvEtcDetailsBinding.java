/*
 * Data binding class for the activity_adv_etc_details layout. It holds a final reference to each
 * of its ten views with an id, plus one bindable AdvEtcOrder item. setItem is abstract, and
 * getItem returns whatever mItem holds. The static inflate methods create the layout and its
 * binding. The static bind methods attach a binding to a view that was already inflated from this
 * layout. The methods without a component argument use DataBindingUtil's default component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvEtcOrder;

/**
 * Binding for activity_adv_etc_details.
 */
public abstract class ActivityAdvEtcDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActivation;

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final Button btnExpress;

    @NonNull
    public final LinearLayout llWarranty;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvLicensePlateColor;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWarranty;

    @Bindable
    protected AdvEtcOrder mItem;

    /**
     * The views must be passed in the same order as these parameters; _localFieldCount is handed
     * to the ViewDataBinding base class unchanged.
     */
    protected ActivityAdvEtcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnActivation
            , Button btnDetails
            , Button btnExpress
            , LinearLayout llWarranty
            , TextView tvEnd
            , TextView tvLicensePlate
            , TextView tvLicensePlateColor
            , TextView tvStart
            , TextView tvStatus
            , TextView tvWarranty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.btnDetails = btnDetails;
        this.btnExpress = btnExpress;
        this.llWarranty = llWarranty;
        this.tvEnd = tvEnd;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvStart = tvStart;
        this.tvStatus = tvStatus;
        this.tvWarranty = tvWarranty;
    }

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable AdvEtcOrder item);

    @Nullable
    public AdvEtcOrder getItem() {
        return mItem;
    }

    /**
     * Follows LayoutInflater's rules: with attachToRoot true the new views are added to root; with
     * attachToRoot false, root only supplies the layout parameters.
     */
    @NonNull
    public static ActivityAdvEtcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvEtcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<ActivityAdvEtcDetailsBinding>inflateInternal(inflater, R.layout.activity_adv_etc_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdvEtcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from one until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvEtcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdvEtcDetailsBinding>inflateInternal(inflater, R.layout.activity_adv_etc_details, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from activity_adv_etc_details, for
     * example one from a list row.
     */
    public static ActivityAdvEtcDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvEtcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind call returns the base binding type, so the result is cast to this
        // class.
        return (ActivityAdvEtcDetailsBinding) bind(component, view, R.layout.activity_adv_etc_details);
    }
}
