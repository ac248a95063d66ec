/*
 * Abstract binding for adv_activity_transfer_etc_check_car that exposes three views as public
 * final fields: a button and two image views. The constructor assigns them once from the views the
 * concrete subclass found. The non-deprecated inflate and bind overloads supply the default
 * binding component and delegate to deprecated overloads that take an explicit component. Those
 * overloads call the library's inflateInternal or bind with this layout's id.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_check_car.
 */
public abstract class AdvActivityTransferEtcCheckCarBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivCarCardBack;

    @NonNull
    public final ImageView ivCarCardFront;

    /**
     * Order matters: the subclass passes btnNext, then ivCarCardBack, then ivCarCardFront.
     * Swapping the two image parameters here would swap the fields without any cast failing, since
     * both are ImageView.
     */
    protected AdvActivityTransferEtcCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , ImageView ivCarCardBack
            , ImageView ivCarCardFront) {
        // The superclass is set up first; after that the three fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivCarCardBack = ivCarCardBack;
        this.ivCarCardFront = ivCarCardFront;
    }

    @NonNull
    public static AdvActivityTransferEtcCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcCheckCarBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_check_car, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcCheckCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned view is unattached.
        return ViewDataBinding.<AdvActivityTransferEtcCheckCarBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_check_car, null, false, component);
    }

    public static AdvActivityTransferEtcCheckCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from this layout.
        return (AdvActivityTransferEtcCheckCarBinding) bind(component, view, R.layout.adv_activity_transfer_etc_check_car);
    }
}
