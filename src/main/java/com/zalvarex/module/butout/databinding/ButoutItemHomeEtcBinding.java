/*
 * Exposes a home ETC card as public final view fields: a head image, a notice container, the ETC
 * number, plate, plate colour, a NoticeFrameLayout and the OBU number. Static factories inflate
 * butout_item_home_etc or bind an existing view of it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.view.NoticeFrameLayout;
import com.zalvarex.module.butout.R;

/**
 * Has no bindable variable, so the card is filled by writing to these fields directly.
 */
public abstract class ButoutItemHomeEtcBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    /**
     * A LinearLayout, so the notice section can be shown or hidden as a whole.
     */
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final TextView tvEtcNo;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    /**
     * Typed as NoticeFrameLayout despite the tv prefix, so TextView methods are not available on
     * it.
     */
    @NonNull
    public final NoticeFrameLayout tvNotice;
    @NonNull
    public final TextView tvOBUNo;

    /**
     * The seven views come in already resolved, in the subclass's slot order.
     */
    protected ButoutItemHomeEtcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
        , LinearLayout llNotice
        , TextView tvEtcNo
        , TextView tvLicensePlate
        , TextView tvLicensePlateColor
        , NoticeFrameLayout tvNotice
        , TextView tvOBUNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llNotice = llNotice;
        this.tvEtcNo = tvEtcNo;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvNotice = tvNotice;
        this.tvOBUNo = tvOBUNo;
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static ButoutItemHomeEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemHomeEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemHomeEtcBinding>inflateInternal(inflater, R.layout.butout_item_home_etc, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attachment.
     */
    @NonNull
    public static ButoutItemHomeEtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemHomeEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemHomeEtcBinding>inflateInternal(inflater, R.layout.butout_item_home_etc, null, false, component);
    }

    /**
     * The view has to come from butout_item_home_etc for the cast to hold.
     */
    public static ButoutItemHomeEtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemHomeEtcBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemHomeEtcBinding)bind(component, view, R.layout.butout_item_home_etc);
    }
}
