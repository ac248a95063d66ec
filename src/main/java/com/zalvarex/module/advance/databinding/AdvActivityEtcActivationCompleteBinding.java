/*
 * Declares typed fields for the twelve views of the adv_activity_etc_activation_complete layout
 * that code works with. It also provides the static inflate and bind factories. These include two
 * buttons, the bottom button row, a scroll view, two images, a container frame and five text
 * views. A subclass hands the views to the protected constructor, and the fields are final from
 * then on. Every factory without a component argument uses DataBindingUtil's default component and
 * forwards to a deprecated overload, which names this layout by resource id.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvActivityEtcActivationCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnActivation;
    @NonNull
    public final Button btnCustomerService;
    @NonNull
    public final FrameLayout componentLayout;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivWarranty;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvWarningTips;
    /**
     * The twelve views must be passed in field order. The layout's root is not among them, so a
     * subclass that needs the root keeps it itself. _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected AdvActivityEtcActivationCompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnActivation, Button btnCustomerService,
        FrameLayout componentLayout, ImageView ivStatus, ImageView ivWarranty,
        LinearLayout llBottomBtn, ScrollView scrollView, TextView tvCardNo,
        TextView tvCustomerService, TextView tvLicensePlate, TextView tvStatus,
        TextView tvWarningTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.btnCustomerService = btnCustomerService;
        this.componentLayout = componentLayout;
        this.ivStatus = ivStatus;
        this.ivWarranty = ivWarranty;
        this.llBottomBtn = llBottomBtn;
        this.scrollView = scrollView;
        this.tvCardNo = tvCardNo;
        this.tvCustomerService = tvCustomerService;
        this.tvLicensePlate = tvLicensePlate;
        this.tvStatus = tvStatus;
        this.tvWarningTips = tvWarningTips;
    }
    @NonNull
    public static AdvActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view joins root; when false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding built for its root, cast
        // to this type.
        return ViewDataBinding.<AdvActivityEtcActivationCompleteBinding>inflateInternal(inflater, R.layout.adv_activity_etc_activation_complete, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result is detached and sized without container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityEtcActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdvActivityEtcActivationCompleteBinding>inflateInternal(inflater, R.layout.adv_activity_etc_activation_complete, null, false, component);
    }
    /**
     * Meant for a view already inflated from this layout, as the binding is looked up by this
     * layout's id.
     */
    public static AdvActivityEtcActivationCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityEtcActivationCompleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the base bind result to this class.
        return (AdvActivityEtcActivationCompleteBinding)bind(component, view, R.layout.adv_activity_etc_activation_complete);
    }
}
