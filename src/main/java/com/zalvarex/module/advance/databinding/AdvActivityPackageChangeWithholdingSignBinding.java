/*
 * Declares the typed handles for the package-change withholding-sign screen, along with static
 * factories that inflate the layout adv_activity_package_change_withholding_sign or wrap an
 * already inflated view. Two fields are bindings of included layouts, the step header layoutStep
 * and the bank form viewWithholdingBank, so their inner views are reached through them. The
 * default-component factories forward to the deprecated overloads, which call the base
 * inflateInternal or bind with this layout's id. The protected constructor only stores each view
 * it is handed; finding the views is left to the implementation class.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AdvActivityPackageChangeWithholdingSignBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAbandonChange;
    @NonNull
    public final android.widget.Button btnSign;
    @NonNull
    public final android.widget.Button btnSkipSign;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.FrameLayout flStep;
    @NonNull
    public final com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding layoutStep;
    @NonNull
    public final android.widget.LinearLayout llSignedBank;
    @NonNull
    public final android.widget.RadioButton rbtnBank;
    @NonNull
    public final android.widget.RadioButton rbtnCls;
    @NonNull
    public final android.widget.RadioButton rbtnWx;
    @NonNull
    public final android.widget.RadioGroup rgMethod;
    /**
     * No adapter or layout manager is set by this class, so the screen using it must supply them
     * before any item can show.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExistingBankCard;
    @NonNull
    public final android.widget.TextView tvLicensePlate;
    @NonNull
    public final android.widget.TextView tvWithholdingMessage;
    @NonNull
    public final android.widget.TextView tvWithholdingTitle;
    /**
     * This binding adds no content to this frame; anything shown in it must be added by the code
     * that uses the binding.
     */
    @NonNull
    public final android.widget.FrameLayout viewFragment;
    /**
     * Binding of the included bank layout, not a view; its root sits inside a LinearLayout that
     * the implementation keeps privately.
     */
    @NonNull
    public final com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBinding viewWithholdingBank;
    @NonNull
    public final android.widget.LinearLayout viewWithholdingTitle;
    /**
     * Parameters arrive in alphabetical order of field name, and the implementation must match
     * that order when it casts its slots.
     */
    protected AdvActivityPackageChangeWithholdingSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAbandonChange
        , android.widget.Button btnSign
        , android.widget.Button btnSkipSign
        , android.widget.CheckBox cbAgreement
        , android.widget.FrameLayout flStep
        , com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding layoutStep
        , android.widget.LinearLayout llSignedBank
        , android.widget.RadioButton rbtnBank
        , android.widget.RadioButton rbtnCls
        , android.widget.RadioButton rbtnWx
        , android.widget.RadioGroup rgMethod
        , androidx.recyclerview.widget.RecyclerView rvExistingBankCard
        , android.widget.TextView tvLicensePlate
        , android.widget.TextView tvWithholdingMessage
        , android.widget.TextView tvWithholdingTitle
        , android.widget.FrameLayout viewFragment
        , com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBinding viewWithholdingBank
        , android.widget.LinearLayout viewWithholdingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbandonChange = btnAbandonChange;
        this.btnSign = btnSign;
        this.btnSkipSign = btnSkipSign;
        this.cbAgreement = cbAgreement;
        this.flStep = flStep;
        this.layoutStep = layoutStep;
        this.llSignedBank = llSignedBank;
        this.rbtnBank = rbtnBank;
        this.rbtnCls = rbtnCls;
        this.rbtnWx = rbtnWx;
        this.rgMethod = rgMethod;
        this.rvExistingBankCard = rvExistingBankCard;
        this.tvLicensePlate = tvLicensePlate;
        this.tvWithholdingMessage = tvWithholdingMessage;
        this.tvWithholdingTitle = tvWithholdingTitle;
        this.viewFragment = viewFragment;
        this.viewWithholdingBank = viewWithholdingBank;
        this.viewWithholdingTitle = viewWithholdingTitle;
    }
    @NonNull
    public static AdvActivityPackageChangeWithholdingSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeWithholdingSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityPackageChangeWithholdingSignBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_package_change_withholding_sign, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityPackageChangeWithholdingSignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeWithholdingSignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a parent and the
        // returned view is left unattached.
        return ViewDataBinding.<AdvActivityPackageChangeWithholdingSignBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_package_change_withholding_sign, null, false, component);
    }
    public static AdvActivityPackageChangeWithholdingSignBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityPackageChangeWithholdingSignBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this screen's layout.
        return (AdvActivityPackageChangeWithholdingSignBinding)bind(component, view, com.zalvarex.module.advance.R.layout.adv_activity_package_change_withholding_sign);
    }
}
