package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_identity_for_gz.
 */
public abstract class AdvActivityTransferEtcIdentityForGzBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLetterOfAttorney;

    @NonNull
    public final RelativeLayout rlIsOwner;

    @NonNull
    public final RelativeLayout rlLetterOfAttorney;

    @NonNull
    public final TextView tvIsOwner;

    @NonNull
    public final TextView tvSample;

    protected AdvActivityTransferEtcIdentityForGzBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLetterOfAttorney
            , RelativeLayout rlIsOwner
            , RelativeLayout rlLetterOfAttorney
            , TextView tvIsOwner
            , TextView tvSample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLetterOfAttorney = ivLetterOfAttorney;
        this.rlIsOwner = rlIsOwner;
        this.rlLetterOfAttorney = rlLetterOfAttorney;
        this.tvIsOwner = tvIsOwner;
        this.tvSample = tvSample;
    }

    @NonNull
    public static AdvActivityTransferEtcIdentityForGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcIdentityForGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcIdentityForGzBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity_for_gz, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcIdentityForGzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcIdentityForGzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcIdentityForGzBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity_for_gz, null, false, component);
    }

    public static AdvActivityTransferEtcIdentityForGzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcIdentityForGzBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvActivityTransferEtcIdentityForGzBinding) bind(component, view, R.layout.adv_activity_transfer_etc_identity_for_gz);
    }
}
