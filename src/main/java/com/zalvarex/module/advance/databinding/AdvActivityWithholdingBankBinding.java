/*
 * Exposes the button, image and two text views of the adv_activity_withholding_bank layout as
 * final fields. An instance comes from an inflate overload, which creates the views, or from bind,
 * which wraps a view already inflated from this layout. Both routes go through ViewDataBinding,
 * which builds the concrete subclass and hands the found views to the protected constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_withholding_bank.
 */
public abstract class AdvActivityWithholdingBankBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSign;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNo;

    /**
     * The views must arrive in the declared order, and _localFieldCount goes to the base class
     * unchanged.
     */
    protected AdvActivityWithholdingBankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSign
            , ImageView ivBank
            , TextView tvBankName
            , TextView tvBankNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.ivBank = ivBank;
        this.tvBankName = tvBankName;
        this.tvBankNo = tvBankNo;
    }

    @NonNull
    public static AdvActivityWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component held by DataBindingUtil, so the result matches
        // calling the four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends its layout parameters and the new view stays
        // unattached.
        return ViewDataBinding.<AdvActivityWithholdingBankBinding>inflateInternal(inflater, R.layout.adv_activity_withholding_bank, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityWithholdingBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<AdvActivityWithholdingBankBinding>inflateInternal(inflater, R.layout.adv_activity_withholding_bank, null, false, component);
    }

    public static AdvActivityWithholdingBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityWithholdingBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adv_activity_withholding_bank.
        return (AdvActivityWithholdingBankBinding) bind(component, view, R.layout.adv_activity_withholding_bank);
    }
}
