/*
 * Declares the typed handle for the etc card layout: thirteen view references, each set once in
 * the constructor and exposed as public final fields. The views include a CardView, several text
 * views and an AdvertViewPage banner. The layout declares no bindable variables, so the class
 * holds views only. Every static inflate and bind method targets adv_fragment_etc_card. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.common.view.AdvertViewPage;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_fragment_etc_card.
 */
public abstract class AdvFragmentEtcCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardVehicle;

    @NonNull
    public final LinearLayout llCredit;

    @NonNull
    public final LinearLayout llVehicleNum;

    @NonNull
    public final RelativeLayout rlConpon;

    @NonNull
    public final TextView tvAccumulatedMonths;

    @NonNull
    public final TextView tvCouponsNum;

    @NonNull
    public final TextView tvEquityText;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvRiskStatus;

    @NonNull
    public final TextView tvRiskStatusText;

    @NonNull
    public final TextView tvVehicleNum;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewCouponsDot;

    @NonNull
    public final AdvertViewPage vpBanner;

    /**
     * Receives views already looked up by the subclass, in field order. The parameter order must
     * stay in step with the subclass constructor's casts. _localFieldCount sizes the base class's
     * table of watched observable fields.
     */
    protected AdvFragmentEtcCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardVehicle
            , LinearLayout llCredit
            , LinearLayout llVehicleNum
            , RelativeLayout rlConpon
            , TextView tvAccumulatedMonths
            , TextView tvCouponsNum
            , TextView tvEquityText
            , TextView tvLicensePlate
            , TextView tvRiskStatus
            , TextView tvRiskStatusText
            , TextView tvVehicleNum
            , View viewCouponsDot
            , AdvertViewPage vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardVehicle = cardVehicle;
        this.llCredit = llCredit;
        this.llVehicleNum = llVehicleNum;
        this.rlConpon = rlConpon;
        this.tvAccumulatedMonths = tvAccumulatedMonths;
        this.tvCouponsNum = tvCouponsNum;
        this.tvEquityText = tvEquityText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvRiskStatus = tvRiskStatus;
        this.tvRiskStatusText = tvRiskStatusText;
        this.tvVehicleNum = tvVehicleNum;
        this.viewCouponsDot = viewCouponsDot;
        this.vpBanner = vpBanner;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the tree is added to
     * root. Otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static AdvFragmentEtcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly. inflateInternal inflates the layout and returns its binding
     * typed as this class.
     */
    @NonNull
    @Deprecated
    public static AdvFragmentEtcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentEtcCardBinding>inflateInternal(inflater, R.layout.adv_fragment_etc_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static AdvFragmentEtcCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvFragmentEtcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentEtcCardBinding>inflateInternal(inflater, R.layout.adv_fragment_etc_card, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component. The view must be the root of
     * adv_fragment_etc_card, because the lookup goes by that layout id.
     */
    public static AdvFragmentEtcCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvFragmentEtcCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by layout id and then narrowed to this type.
        return (AdvFragmentEtcCardBinding) bind(component, view, R.layout.adv_fragment_etc_card);
    }
}
