/*
 * Gives typed access to the repayment-result layout, whose only id'd view is the finish button,
 * held in a final field set by the subclass constructor. The static inflate and bind overloads
 * create an instance from the layout or from an existing root view; those without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding with
 * R.layout.butout_activity_repayment_successful.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

public abstract class ButoutActivityRepaymentSuccessfulBinding extends ViewDataBinding {

    /**
     * Read from slot 1 of the implementation's bindings array.
     */
    @NonNull
    public final Button btnFinish;

    protected ButoutActivityRepaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFinish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
    }

    @NonNull
    public static ButoutActivityRepaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityRepaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityRepaymentSuccessfulBinding>inflateInternal(inflater, R.layout.butout_activity_repayment_successful, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutActivityRepaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityRepaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityRepaymentSuccessfulBinding>inflateInternal(inflater, R.layout.butout_activity_repayment_successful, null, false, component);
    }

    /**
     * The view must be this layout's root; the result is cast to this type.
     */
    public static ButoutActivityRepaymentSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutActivityRepaymentSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutActivityRepaymentSuccessfulBinding)bind(component, view, R.layout.butout_activity_repayment_successful);
    }
}
