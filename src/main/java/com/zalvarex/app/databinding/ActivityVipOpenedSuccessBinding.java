/*
 * Declares the four views of the VIP card activation success layout: three buttons and a status
 * image. It also declares static inflate and bind methods that create instances for
 * R.layout.activity_vip_opened_success. The layout declares no variables, so callers only read
 * these fields to attach listeners or change the image.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.R;

/**
 * 会员卡开通成功页面
 */
public abstract class ActivityVipOpenedSuccessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final public references, fixed at construction and used directly by the screen.
     */
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.Button btnBack;
    @NonNull
    public final android.widget.Button btnSign;
    @NonNull
    public final android.widget.ImageView ivStatus;

    /**
     * The subclass passes the views it resolved from the layout. The local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityVipOpenedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnApply
        , android.widget.Button btnBack
        , android.widget.Button btnSign
        , android.widget.ImageView ivStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.btnSign = btnSign;
        this.ivStatus = ivStatus;
    }

    /**
     * Falls back to the default DataBindingUtil component.
     */
    @NonNull
    public static ActivityVipOpenedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipOpenedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityVipOpenedSuccessBinding>inflateInternal(inflater, R.layout.activity_vip_opened_success, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with null root and attachToRoot false.
     */
    @NonNull
    public static ActivityVipOpenedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipOpenedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVipOpenedSuccessBinding>inflateInternal(inflater, R.layout.activity_vip_opened_success, null, false, component);
    }
    /**
     * Binds an existing view with the default component.
     */
    public static ActivityVipOpenedSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipOpenedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_vip_opened_success.
        return (ActivityVipOpenedSuccessBinding)bind(component, view, R.layout.activity_vip_opened_success);
    }
}
