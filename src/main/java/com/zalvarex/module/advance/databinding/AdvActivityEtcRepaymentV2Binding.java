/*
 * Holds typed references to the fourteen views of the adv_activity_etc_repayment_v2 layout for
 * code that inflates or binds it: a Button, a LinearLayout, seven TextViews and five
 * RelativeLayouts. Each is public, final and assigned once from the arguments of the protected
 * constructor, which the concrete subclass calls with the views it has mapped by id. The inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the component-taking forms. Those forms then inflate or map this layout's id through
 * ViewDataBinding and cast the result to this type.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_etc_repayment_v2.
 */
public abstract class AdvActivityEtcRepaymentV2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnRepayment;

    @NonNull
    public final LinearLayout llRepayment;

    @NonNull
    public final TextView tvOverdueServiceFee;

    @NonNull
    public final TextView tvRepayFeeTips;

    @NonNull
    public final TextView tvRepayment;

    @NonNull
    public final TextView tvRepaymentServiceFee;

    @NonNull
    public final TextView tvToll;

    @NonNull
    public final TextView tvVipCardFee;

    @NonNull
    public final TextView tvVipServiceFee;

    @NonNull
    public final RelativeLayout viewOverdueServiceFee;

    @NonNull
    public final RelativeLayout viewRepaymentServiceFee;

    @NonNull
    public final RelativeLayout viewToll;

    @NonNull
    public final RelativeLayout viewVipCardFee;

    @NonNull
    public final RelativeLayout viewVipServiceFee;

    /**
     * Argument order must match the subclass's casts of bindings[1] to bindings[14]. A TextView
     * passed in a RelativeLayout position would fail at the cast before reaching here.
     */
    protected AdvActivityEtcRepaymentV2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnRepayment
            , LinearLayout llRepayment
            , TextView tvOverdueServiceFee
            , TextView tvRepayFeeTips
            , TextView tvRepayment
            , TextView tvRepaymentServiceFee
            , TextView tvToll
            , TextView tvVipCardFee
            , TextView tvVipServiceFee
            , RelativeLayout viewOverdueServiceFee
            , RelativeLayout viewRepaymentServiceFee
            , RelativeLayout viewToll
            , RelativeLayout viewVipCardFee
            , RelativeLayout viewVipServiceFee) {
        // The base constructor receives the component, root and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepayment = btnRepayment;
        this.llRepayment = llRepayment;
        this.tvOverdueServiceFee = tvOverdueServiceFee;
        this.tvRepayFeeTips = tvRepayFeeTips;
        this.tvRepayment = tvRepayment;
        this.tvRepaymentServiceFee = tvRepaymentServiceFee;
        this.tvToll = tvToll;
        this.tvVipCardFee = tvVipCardFee;
        this.tvVipServiceFee = tvVipServiceFee;
        this.viewOverdueServiceFee = viewOverdueServiceFee;
        this.viewRepaymentServiceFee = viewRepaymentServiceFee;
        this.viewToll = viewToll;
        this.viewVipCardFee = viewVipCardFee;
        this.viewVipServiceFee = viewVipServiceFee;
    }

    @NonNull
    public static AdvActivityEtcRepaymentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether root becomes the new tree's
        // parent or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityEtcRepaymentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityEtcRepaymentV2Binding>inflateInternal(inflater, R.layout.adv_activity_etc_repayment_v2, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityEtcRepaymentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityEtcRepaymentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to place the returned root.
        return ViewDataBinding.<AdvActivityEtcRepaymentV2Binding>inflateInternal(inflater, R.layout.adv_activity_etc_repayment_v2, null, false, component);
    }

    public static AdvActivityEtcRepaymentV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityEtcRepaymentV2Binding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout's tree, because the lookup goes by
        // R.layout.adv_activity_etc_repayment_v2.
        return (AdvActivityEtcRepaymentV2Binding) bind(component, view, R.layout.adv_activity_etc_repayment_v2);
    }
}
