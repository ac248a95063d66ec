/*
 * Gives typed access to one ETC channel item: it exposes the next button and carries the
 * EtcChannelBean the item displays. setItem is abstract, and its implementation stores the bean in
 * mItem and schedules a rebind, while getItem returns whatever was stored last. The inflate and
 * bind overloads resolve through inflateInternal or the base bind with
 * R.layout.adv_item_activity_transfer_etc_channel.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.EtcChannelBean;

/**
 * Binding for adv_item_activity_transfer_etc_channel.
 */
public abstract class AdvItemActivityTransferEtcChannelBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    /**
     * Null until setItem runs. It should only change through setItem, because writing it directly
     * skips the dirty flag and leaves the texts stale.
     */
    @Bindable
    protected EtcChannelBean mItem;

    /**
     * Takes btnNext after the subclass has located it by id. _localFieldCount is passed unchanged
     * to the base class.
     */
    protected AdvItemActivityTransferEtcChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    /**
     * Implementations save the bean to mItem and request a rebind. A null bean is accepted and
     * leaves the channel texts empty.
     */
    public abstract void setItem(@Nullable EtcChannelBean item);

    @Nullable
    public EtcChannelBean getItem() {
        // Returns the last bean given to setItem, or null before the first call.
        return mItem;
    }

    @NonNull
    public static AdvItemActivityTransferEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters, and the caller must
        // add the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityTransferEtcChannelBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_channel, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityTransferEtcChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the view has no container layout parameters until it is attached.
        return ViewDataBinding.<AdvItemActivityTransferEtcChannelBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_channel, null, false, component);
    }

    public static AdvItemActivityTransferEtcChannelBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the deprecated overload casts the
        // result to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityTransferEtcChannelBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityTransferEtcChannelBinding) bind(component, view, R.layout.adv_item_activity_transfer_etc_channel);
    }
}
