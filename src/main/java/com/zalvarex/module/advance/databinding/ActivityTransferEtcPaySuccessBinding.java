/*
 * Gives typed access to the one named view of activity_transfer_etc_pay_success: a status text
 * view. Instances come from the static inflate or bind methods. These pass the layout's resource
 * id to the ViewDataBinding base, whose concrete binding hands the found view to the protected
 * constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for activity_transfer_etc_pay_success.
 */
public abstract class ActivityTransferEtcPaySuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStatus;

    /**
     * Keeps the status view that has already been located. _localFieldCount passes straight to the
     * base class.
     */
    protected ActivityTransferEtcPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityTransferEtcPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parented overloads converge here, so the layout id and component reach inflateInternal
     * from this one place.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferEtcPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferEtcPaySuccessBinding>inflateInternal(inflater, R.layout.activity_transfer_etc_pay_success, root, attachToRoot, component);
    }

    /**
     * Parentless: the root stays detached and gets no parent layout parameters.
     */
    @NonNull
    public static ActivityTransferEtcPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferEtcPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferEtcPaySuccessBinding>inflateInternal(inflater, R.layout.activity_transfer_etc_pay_success, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout, using the default component.
     */
    public static ActivityTransferEtcPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferEtcPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of activity_transfer_etc_pay_success, since the generic
        // result is cast.
        return (ActivityTransferEtcPaySuccessBinding) bind(component, view, R.layout.activity_transfer_etc_pay_success);
    }
}
