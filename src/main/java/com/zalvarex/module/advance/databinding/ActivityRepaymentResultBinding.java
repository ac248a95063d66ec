/*
 * Gives typed access to the two named views of activity_repayment_result: a status image and a
 * status text. Callers get an instance from the static inflate or bind methods. These pass this
 * layout's resource id to the ViewDataBinding base, and the concrete binding passes the found
 * views to the protected constructor, which keeps them.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for activity_repayment_result.
 */
public abstract class ActivityRepaymentResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only stores views already located in the tree. _localFieldCount is forwarded untouched to
     * the base class.
     */
    protected ActivityRepaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivStatus
            , TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
    }

    /**
     * Delegates with the default component. As with LayoutInflater, attachToRoot false means root
     * only provides layout parameters.
     */
    @NonNull
    public static ActivityRepaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The single parented path to inflateInternal, for both the default and an explicit component.
     */
    @NonNull
    @Deprecated
    public static ActivityRepaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepaymentResultBinding>inflateInternal(inflater, R.layout.activity_repayment_result, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the root is not attached and receives no parent layout parameters.
     */
    @NonNull
    public static ActivityRepaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRepaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepaymentResultBinding>inflateInternal(inflater, R.layout.activity_repayment_result, null, false, component);
    }

    /**
     * Wraps an existing view of this layout with the default component instead of inflating.
     */
    public static ActivityRepaymentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Holds only when view is the root of activity_repayment_result, since the generic result
        // is cast to this type.
        return (ActivityRepaymentResultBinding) bind(component, view, R.layout.activity_repayment_result);
    }
}
