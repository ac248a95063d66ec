/*
 * Abstract binding for adv_activity_select_wx_sing_status that exposes eleven views as public
 * final fields: five buttons, two image views and four text views. The constructor sets each field
 * once, and the concrete subclass finds the views and passes them in, so a caller holding this
 * type reads the fields directly. The non-deprecated inflate and bind overloads supply the default
 * binding component and delegate to the deprecated overloads that take an explicit component.
 * Those overloads call the library's inflateInternal or bind with this layout's id.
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
 * Binding for adv_activity_select_wx_sing_status.
 */
public abstract class AdvActivitySelectWxSingStatusBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActivatioHelp;

    @NonNull
    public final Button btnActivationSelf;

    @NonNull
    public final Button btnBind;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final Button btnSkipBind;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivWarranty;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvStatus;

    /**
     * Parameter order is fixed because the subclass passes the views in exactly this sequence.
     * Reordering the parameters here without reordering its casts would attach the wrong view to a
     * field.
     */
    protected AdvActivitySelectWxSingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnActivatioHelp
            , Button btnActivationSelf
            , Button btnBind
            , Button btnOK
            , Button btnSkipBind
            , ImageView ivImage
            , ImageView ivWarranty
            , TextView tvLicensePlate
            , TextView tvMessage
            , TextView tvMessageTitle
            , TextView tvStatus) {
        // The super call must come first; the fields are assigned afterwards and are final, so
        // each keeps the view found at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivatioHelp = btnActivatioHelp;
        this.btnActivationSelf = btnActivationSelf;
        this.btnBind = btnBind;
        this.btnOK = btnOK;
        this.btnSkipBind = btnSkipBind;
        this.ivImage = ivImage;
        this.ivWarranty = ivWarranty;
        this.tvLicensePlate = tvLicensePlate;
        this.tvMessage = tvMessage;
        this.tvMessageTitle = tvMessageTitle;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static AdvActivitySelectWxSingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivitySelectWxSingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater. With a non-null root and true, the new view
        // is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<AdvActivitySelectWxSingStatusBinding>inflateInternal(inflater, R.layout.adv_activity_select_wx_sing_status, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivitySelectWxSingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivitySelectWxSingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<AdvActivitySelectWxSingStatusBinding>inflateInternal(inflater, R.layout.adv_activity_select_wx_sing_status, null, false, component);
    }

    public static AdvActivitySelectWxSingStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivitySelectWxSingStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the library uses the layout id
        // to choose the binding class.
        return (AdvActivitySelectWxSingStatusBinding) bind(component, view, R.layout.adv_activity_select_wx_sing_status);
    }
}
