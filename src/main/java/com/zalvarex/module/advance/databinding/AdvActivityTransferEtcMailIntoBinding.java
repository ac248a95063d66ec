/*
 * Base binding for the mail-into layout, holding one final reference for each of its seven views
 * that have ids. Callers get an instance in one of two ways: inflate creates the views through
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a view that was
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take one. The
 * concrete subclass supplies the views by casting slots of its mapped array into the protected
 * constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_mail_into.
 */
public abstract class AdvActivityTransferEtcMailIntoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCopyMail;

    @NonNull
    public final RelativeLayout rlMailNum;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMailNo;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * The views are stored exactly as passed, in the order of the subclass's slots 1 to 7.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected AdvActivityTransferEtcMailIntoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCopyMail
            , RelativeLayout rlMailNum
            , TextView tvAddress
            , TextView tvMailNo
            , TextView tvMessage
            , TextView tvName
            , TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyMail = btnCopyMail;
        this.rlMailNum = rlMailNum;
        this.tvAddress = tvAddress;
        this.tvMailNo = tvMailNo;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static AdvActivityTransferEtcMailIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. If root is null, attachToRoot has no effect and the
        // inflated view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcMailIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcMailIntoBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_mail_into, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcMailIntoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcMailIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is never attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<AdvActivityTransferEtcMailIntoBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_mail_into, null, false, component);
    }

    public static AdvActivityTransferEtcMailIntoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcMailIntoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this same layout. Binding any other view does
        // not produce this type.
        return (AdvActivityTransferEtcMailIntoBinding) bind(component, view, R.layout.adv_activity_transfer_etc_mail_into);
    }
}
