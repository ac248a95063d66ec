/*
 * Abstract binding for the adv_to_do_cls_repayment layout, holding a button, the RelativeLayout
 * container and a message TextView as final fields. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id; the forms without a component use
 * DataBindingUtil's default one. bind wraps a view inflated earlier. A subclass locates the views
 * and supplies them through the protected constructor.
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

public abstract class AdvToDoClsRepaymentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClsRepayment;

    @NonNull
    public final RelativeLayout rlClsRepayment;

    @NonNull
    public final TextView tvClsRepaymentMessage;

    /**
     * Fields are set once here; the views are assigned in the same order as the parameters.
     */
    protected AdvToDoClsRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClsRepayment, RelativeLayout rlClsRepayment, TextView tvClsRepaymentMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClsRepayment = btnClsRepayment;
        this.rlClsRepayment = rlClsRepayment;
        this.tvClsRepaymentMessage = tvClsRepaymentMessage;
    }

    @NonNull
    public static AdvToDoClsRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoClsRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which relies on the layout id matching this binding.
        return ViewDataBinding.<AdvToDoClsRepaymentBinding>inflateInternal(inflater, R.layout.adv_to_do_cls_repayment, root, attachToRoot, component);
    }

    @NonNull
    public static AdvToDoClsRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoClsRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the inflated root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<AdvToDoClsRepaymentBinding>inflateInternal(inflater, R.layout.adv_to_do_cls_repayment, null, false, component);
    }

    public static AdvToDoClsRepaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvToDoClsRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of this layout for the cast to succeed.
        return (AdvToDoClsRepaymentBinding)bind(component, view, R.layout.adv_to_do_cls_repayment);
    }
}
