/*
 * Base class for the postal-address layout binding. It holds the six text views found in the
 * layout and the bindable PostalInfo, while a subclass supplies setPostalInfo and the binding
 * logic. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the adv_layout_postal_address layout id. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PostalInfo;

/**
 * Binding for adv_layout_postal_address.
 */
public abstract class AdvLayoutPostalAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView receiveLabel;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only the subclass setter writes this field. Before any call, getPostalInfo returns null.
     */
    @Bindable
    protected PostalInfo mPostalInfo;

    protected AdvLayoutPostalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressLabel
            , TextView phoneLabel
            , TextView receiveLabel
            , TextView tvCopy
            , TextView tvReceiver
            , TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.receiveLabel = receiveLabel;
        this.tvCopy = tvCopy;
        this.tvReceiver = tvReceiver;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the value in mPostalInfo and request a rebind, so
     * getPostalInfo reflects it.
     */
    public abstract void setPostalInfo(@Nullable PostalInfo postalInfo);

    @Nullable
    public PostalInfo getPostalInfo() {
        return mPostalInfo;
    }

    @NonNull
    public static AdvLayoutPostalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvLayoutPostalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters, and the new view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<AdvLayoutPostalAddressBinding>inflateInternal(inflater, R.layout.adv_layout_postal_address, root, attachToRoot, component);
    }

    @NonNull
    public static AdvLayoutPostalAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvLayoutPostalAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is not added to any view group.
        return ViewDataBinding.<AdvLayoutPostalAddressBinding>inflateInternal(inflater, R.layout.adv_layout_postal_address, null, false, component);
    }

    public static AdvLayoutPostalAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvLayoutPostalAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adv_layout_postal_address; another layout's
        // binding would fail the cast.
        return (AdvLayoutPostalAddressBinding) bind(component, view, R.layout.adv_layout_postal_address);
    }
}
