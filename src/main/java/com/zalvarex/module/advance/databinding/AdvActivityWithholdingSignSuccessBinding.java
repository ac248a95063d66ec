/*
 * Holds typed references to the OK button, status image, message text and status text of the
 * sign-success layout. Callers get an instance by inflating that layout through an inflate
 * overload or by wrapping an existing view with bind. The overloads without a component argument
 * only add DataBindingUtil's default component and forward to the deprecated ones, which do the
 * work in ViewDataBinding.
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
 * Binding for adv_activity_withholding_sign_success.
 */
public abstract class AdvActivityWithholdingSignSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOK;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    /**
     * The argument order decides which view becomes which field, so it must match the casts made
     * by the subclass.
     */
    protected AdvActivityWithholdingSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnOK
            , ImageView ivStatus
            , TextView tvMessage
            , TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.ivStatus = ivStatus;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static AdvActivityWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adv_activity_withholding_sign_success into root when attachToRoot is true;
        // otherwise it returns the view unattached.
        return ViewDataBinding.<AdvActivityWithholdingSignSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_withholding_sign_success, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<AdvActivityWithholdingSignSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_withholding_sign_success, null, false, component);
    }

    public static AdvActivityWithholdingSignSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityWithholdingSignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by the layout's resource id, and the cast expects
        // this layout's binding type.
        return (AdvActivityWithholdingSignSuccessBinding) bind(component, view, R.layout.adv_activity_withholding_sign_success);
    }
}
