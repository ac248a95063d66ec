/*
 * Declares typed handles for the ETC order row: eight action buttons, the row and warranty
 * containers, and the plate-colour and warranty texts, along with the bindable AdvEtcOrder item. A
 * subclass passes the views to the protected constructor, which stores each in a final field.
 * setItem is abstract so the subclass can mark the binding dirty and schedule a rebind; getItem
 * returns the last stored order. The static inflate and bind overloads create the view tree from
 * R.layout.adv_item_activity_etc or wrap an existing root of it.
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
 * Binding for adv_item_activity_etc.
 */
public abstract class AdvItemActivityEtcBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActivation;

    @NonNull
    public final Button btnDeductionMode;

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final Button btnExpress;

    @NonNull
    public final Button btnMore;

    @NonNull
    public final Button btnRelieveOccupation;

    @NonNull
    public final Button btnTruckWxWithholdingChange;

    @NonNull
    public final Button btnUpgradeMonthlyFee;

    /**
     * A nested container located inside the layout; it is a different view from the binding's
     * root.
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final LinearLayout llWarranty;

    /**
     * Besides serving as a handle, the subclass writes the order's colour into this view on every
     * bind.
     */
    @NonNull
    public final TextView tvLicensePlateColor;

    @NonNull
    public final TextView tvWarranty;

    @Bindable
    protected AdvEtcOrder mItem;

    /**
     * The subclass must pass the views in exactly this order, since several share a type and a
     * swap would still compile.
     */
    protected AdvItemActivityEtcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnActivation
            , Button btnDeductionMode
            , Button btnDetails
            , Button btnExpress
            , Button btnMore
            , Button btnRelieveOccupation
            , Button btnTruckWxWithholdingChange
            , Button btnUpgradeMonthlyFee
            , LinearLayout itemRoot
            , LinearLayout llWarranty
            , TextView tvLicensePlateColor
            , TextView tvWarranty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.btnDeductionMode = btnDeductionMode;
        this.btnDetails = btnDetails;
        this.btnExpress = btnExpress;
        this.btnMore = btnMore;
        this.btnRelieveOccupation = btnRelieveOccupation;
        this.btnTruckWxWithholdingChange = btnTruckWxWithholdingChange;
        this.btnUpgradeMonthlyFee = btnUpgradeMonthlyFee;
        this.itemRoot = itemRoot;
        this.llWarranty = llWarranty;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvWarranty = tvWarranty;
    }

    /**
     * Implementations must store the order, set a dirty flag and request a rebind.
     */
    public abstract void setItem(@Nullable AdvEtcOrder item);

    @Nullable
    public AdvEtcOrder getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated row is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityEtcBinding>inflateInternal(inflater, R.layout.adv_item_activity_etc, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityEtcBinding>inflateInternal(inflater, R.layout.adv_item_activity_etc, null, false, component);
    }

    public static AdvItemActivityEtcBinding bind(@NonNull View view) {
        // Wraps an existing root view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityEtcBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityEtcBinding) bind(component, view, R.layout.adv_item_activity_etc);
    }
}
