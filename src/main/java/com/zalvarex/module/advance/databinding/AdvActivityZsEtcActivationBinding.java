/*
 * Binds the scan image and the two status text views of the adv_activity_zs_etc_activation layout
 * to final fields. The inflate overloads create the views from that layout, while bind wraps a
 * view that already holds it. In each case ViewDataBinding picks the concrete subclass, which
 * supplies the views to the protected constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_zs_etc_activation.
 */
public abstract class AdvActivityZsEtcActivationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvBleStatus;

    @NonNull
    public final TextView tvWarning;

    /**
     * Receives the three views in field order and passes the local field count straight to
     * ViewDataBinding.
     */
    protected AdvActivityZsEtcActivationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivScan
            , TextView tvBleStatus
            , TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.tvBleStatus = tvBleStatus;
        this.tvWarning = tvWarning;
    }

    @NonNull
    public static AdvActivityZsEtcActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component; attachToRoot decides whether the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityZsEtcActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityZsEtcActivationBinding>inflateInternal(inflater, R.layout.adv_activity_zs_etc_activation, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityZsEtcActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent, no attach and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityZsEtcActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityZsEtcActivationBinding>inflateInternal(inflater, R.layout.adv_activity_zs_etc_activation, null, false, component);
    }

    public static AdvActivityZsEtcActivationBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityZsEtcActivationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvActivityZsEtcActivationBinding) bind(component, view, R.layout.adv_activity_zs_etc_activation);
    }
}
