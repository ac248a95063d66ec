/*
 * Declares the binding for the adv_item_refund_reason row: handles to a CheckBox and a reason
 * TextView, plus a bindable String item. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.adv_item_refund_reason, and the implementation supplies setItem.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_refund_reason.
 */
public abstract class AdvItemRefundReasonBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvReason;

    /**
     * Set only through setItem, and null until then. The implementation's executeBindings writes
     * nothing to the views, so the caller must fill the reason text and the check state.
     */
    @Bindable
    protected String mItem;

    /**
     * cbSelect and tvReason come from bindings[1] and bindings[2], the slots the implementation's
     * id table gives to R.id.cbSelect and R.id.tvReason.
     */
    protected AdvItemRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbSelect
            , TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvReason = tvReason;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default DataBindingComponent from DataBindingUtil and passes it to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemRefundReasonBinding>inflateInternal(inflater, R.layout.adv_item_refund_reason, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemRefundReasonBinding>inflateInternal(inflater, R.layout.adv_item_refund_reason, null, false, component);
    }

    public static AdvItemRefundReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an adv_item_refund_reason layout.
        return (AdvItemRefundReasonBinding) bind(component, view, R.layout.adv_item_refund_reason);
    }
}
