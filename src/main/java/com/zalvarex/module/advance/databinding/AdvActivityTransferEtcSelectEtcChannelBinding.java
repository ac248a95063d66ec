/*
 * Base binding for the ETC channel selection layout, with one view field, a tips TextView. The
 * inflate overloads create the views through ViewDataBinding.inflateInternal with this layout's
 * id, and bind attaches to a root that was already inflated. Each overload that takes no component
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one. A
 * concrete subclass supplies the TextView from its mapped slots.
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
 * Binding for adv_activity_transfer_etc_select_etc_channel.
 */
public abstract class AdvActivityTransferEtcSelectEtcChannelBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTips;

    /**
     * Stores the tips view as passed. _localFieldCount gives the base class the number of
     * observable fields to track.
     */
    protected AdvActivityTransferEtcSelectEtcChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTips = tvTips;
    }

    @NonNull
    public static AdvActivityTransferEtcSelectEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the inflated view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcSelectEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcSelectEtcChannelBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_select_etc_channel, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcSelectEtcChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcSelectEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the root is returned on its own.
        return ViewDataBinding.<AdvActivityTransferEtcSelectEtcChannelBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_select_etc_channel, null, false, component);
    }

    public static AdvActivityTransferEtcSelectEtcChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcSelectEtcChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is this layout's root.
        return (AdvActivityTransferEtcSelectEtcChannelBinding) bind(component, view, R.layout.adv_activity_transfer_etc_select_etc_channel);
    }
}
