/*
 * Abstract binding for the adv_to_do_etc_repayment layout, holding its 21 views as final fields:
 * one button, three ImageViews, two LinearLayouts, ten TextViews and five RelativeLayout rows. A
 * subclass maps the views and passes them to the protected constructor in parameter order.
 * Instances come from the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * this layout id, or from bind on an already inflated view. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvToDoEtcRepaymentBinding extends ViewDataBinding {

    /**
     * Exposed as a field so callers can attach listeners without a lookup by id.
     */
    @NonNull
    public final Button btnRepayment;

    @NonNull
    public final ImageView ivOverdueServiceFee;

    @NonNull
    public final ImageView ivRepayment;

    @NonNull
    public final ImageView ivToll;

    @NonNull
    public final LinearLayout llRepayment;

    @NonNull
    public final LinearLayout llToll;

    @NonNull
    public final TextView tvOverdueServiceFee;

    @NonNull
    public final TextView tvOverdueServiceFeeText;

    @NonNull
    public final TextView tvRepayFeeTips;

    @NonNull
    public final TextView tvRepayment;

    @NonNull
    public final TextView tvRepaymentServiceFee;

    @NonNull
    public final TextView tvToll;

    @NonNull
    public final TextView tvTollStatus;

    @NonNull
    public final TextView tvTollText;

    @NonNull
    public final TextView tvVipCardFee;

    @NonNull
    public final TextView tvVipServiceFee;

    /**
     * One of five RelativeLayout rows; the others are viewRepaymentServiceFee, viewToll,
     * viewVipCardFee and viewVipServiceFee.
     */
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
     * The parameters follow the fields in alphabetical order, so a subclass must pass views in
     * exactly this sequence; swapping two views of the same type compiles but binds the wrong
     * view.
     */
    protected AdvToDoEtcRepaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRepayment, ImageView ivOverdueServiceFee,
        ImageView ivRepayment, ImageView ivToll, LinearLayout llRepayment, LinearLayout llToll,
        TextView tvOverdueServiceFee, TextView tvOverdueServiceFeeText, TextView tvRepayFeeTips,
        TextView tvRepayment, TextView tvRepaymentServiceFee, TextView tvToll,
        TextView tvTollStatus, TextView tvTollText, TextView tvVipCardFee, TextView tvVipServiceFee,
        RelativeLayout viewOverdueServiceFee, RelativeLayout viewRepaymentServiceFee,
        RelativeLayout viewToll, RelativeLayout viewVipCardFee, RelativeLayout viewVipServiceFee) {
        // Passes the component, root and observable-field count to ViewDataBinding before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepayment = btnRepayment;
        this.ivOverdueServiceFee = ivOverdueServiceFee;
        this.ivRepayment = ivRepayment;
        this.ivToll = ivToll;
        this.llRepayment = llRepayment;
        this.llToll = llToll;
        this.tvOverdueServiceFee = tvOverdueServiceFee;
        this.tvOverdueServiceFeeText = tvOverdueServiceFeeText;
        this.tvRepayFeeTips = tvRepayFeeTips;
        this.tvRepayment = tvRepayment;
        this.tvRepaymentServiceFee = tvRepaymentServiceFee;
        this.tvToll = tvToll;
        this.tvTollStatus = tvTollStatus;
        this.tvTollText = tvTollText;
        this.tvVipCardFee = tvVipCardFee;
        this.tvVipServiceFee = tvVipServiceFee;
        this.viewOverdueServiceFee = viewOverdueServiceFee;
        this.viewRepaymentServiceFee = viewRepaymentServiceFee;
        this.viewToll = viewToll;
        this.viewVipCardFee = viewVipCardFee;
        this.viewVipServiceFee = viewVipServiceFee;
    }

    @NonNull
    public static AdvToDoEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on adv_to_do_etc_repayment being registered with this binding type.
        return ViewDataBinding.<AdvToDoEtcRepaymentBinding>inflateInternal(inflater, R.layout.adv_to_do_etc_repayment, root, attachToRoot, component);
    }

    @NonNull
    public static AdvToDoEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the root is not attached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<AdvToDoEtcRepaymentBinding>inflateInternal(inflater, R.layout.adv_to_do_etc_repayment, null, false, component);
    }

    public static AdvToDoEtcRepaymentBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvToDoEtcRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of this layout for the cast to hold.
        return (AdvToDoEtcRepaymentBinding)bind(component, view, R.layout.adv_to_do_etc_repayment);
    }
}
