/*
 * Exposes a four-TextView refund row (amount, order number, status, time) as public final fields
 * that the subclass constructor assigns once. It also offers static factories that either inflate
 * butout_item_activity_refund or wrap a view that was already inflated. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one,
 * so all paths end in inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

/**
 * Holds no variables, so after creation the only use is direct access to the four view fields.
 */
public abstract class ButoutItemActivityRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The four views arrive already resolved by the subclass, in the order its slot map defines;
     * this class only stores them.
     */
    protected ButoutItemActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAmount
        , TextView tvOrderNo
        , TextView tvStatus
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot true the new row is added to root. With false, root only supplies layout
     * parameters and the caller must add the view itself.
     */
    @NonNull
    public static ButoutItemActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityRefundBinding>inflateInternal(inflater, R.layout.butout_item_activity_refund, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the row is inflated without parent layout parameters and
     * is not attached anywhere.
     */
    @NonNull
    public static ButoutItemActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityRefundBinding>inflateInternal(inflater, R.layout.butout_item_activity_refund, null, false, component);
    }

    /**
     * For a view inflated elsewhere. The result is cast to this type, so the view has to come from
     * butout_item_activity_refund.
     */
    public static ButoutItemActivityRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemActivityRefundBinding)bind(component, view, R.layout.butout_item_activity_refund);
    }
}
