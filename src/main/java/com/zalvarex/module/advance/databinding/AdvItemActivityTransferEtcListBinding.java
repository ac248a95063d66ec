/*
 * Abstract binding for a vehicle row of the transfer list. It exposes the two buttons and the
 * plate-colour view that the subclass passes in and holds the bound TransferETCCarBean in mItem.
 * Its non-deprecated inflate and bind factories pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCCarBean;

/**
 * Binding for adv_item_activity_transfer_etc_list.
 */
public abstract class AdvItemActivityTransferEtcListBinding extends ViewDataBinding {

    /**
     * Each binding pass sets its visibility from item.exist, so a visibility that a caller sets
     * here is replaced on the next pass.
     */
    @NonNull
    public final Button btnMail;

    /**
     * It is found by its id and no binding expression touches it, so its text, state and clicks
     * are left to callers.
     */
    @NonNull
    public final Button btnTransferETC;

    /**
     * Each binding pass rewrites its text from item.color.
     */
    @NonNull
    public final TextView tvLicensePlateColor;

    @Bindable
    protected TransferETCCarBean mItem;

    /**
     * The subclass passes the views in layout slot order 1, 2 and 3.
     */
    protected AdvItemActivityTransferEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnMail
            , Button btnTransferETC
            , TextView tvLicensePlateColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMail = btnMail;
        this.btnTransferETC = btnTransferETC;
        this.tvLicensePlateColor = tvLicensePlateColor;
    }

    public abstract void setItem(@Nullable TransferETCCarBean item);

    @Nullable
    public TransferETCCarBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here; root and attachToRoot work as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<AdvItemActivityTransferEtcListBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityTransferEtcListBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_list, null, false, component);
    }

    public static AdvItemActivityTransferEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityTransferEtcListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, because the result is cast to this type.
        return (AdvItemActivityTransferEtcListBinding) bind(component, view, R.layout.adv_item_activity_transfer_etc_list);
    }
}
