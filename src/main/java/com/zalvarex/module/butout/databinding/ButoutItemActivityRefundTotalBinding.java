/*
 * Exposes the single TextView of a refund total row and provides static factories that inflate
 * butout_item_activity_refund_total or bind an existing view of it. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that take one.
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
 * Declares no variables, so the total is expected to be set directly on tvTotalAmount.
 */
public abstract class ButoutItemActivityRefundTotalBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * The TextView comes in already resolved from the subclass's slot 1.
     */
    protected ButoutItemActivityRefundTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ButoutItemActivityRefundTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityRefundTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityRefundTotalBinding>inflateInternal(inflater, R.layout.butout_item_activity_refund_total, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and does not attach, so the caller places the view.
     */
    @NonNull
    public static ButoutItemActivityRefundTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityRefundTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityRefundTotalBinding>inflateInternal(inflater, R.layout.butout_item_activity_refund_total, null, false, component);
    }

    /**
     * The view must come from butout_item_activity_refund_total, because the result is cast to
     * this type.
     */
    public static ButoutItemActivityRefundTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemActivityRefundTotalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemActivityRefundTotalBinding)bind(component, view, R.layout.butout_item_activity_refund_total);
    }
}
