/*
 * Exposes the single RecyclerView of the adv_activity_deduction_method layout to code that
 * inflates or binds that layout. The inflate and bind overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those in turn
 * call into ViewDataBinding with this layout id to build a new tree or map an existing one. No
 * variables are declared, so the binding only carries the view reference.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_deduction_method.
 */
public abstract class AdvActivityDeductionMethodBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;

    protected AdvActivityDeductionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    @NonNull
    public static AdvActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With it false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityDeductionMethodBinding>inflateInternal(inflater, R.layout.adv_activity_deduction_method, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the caller must place
        // the returned root view itself.
        return ViewDataBinding.<AdvActivityDeductionMethodBinding>inflateInternal(inflater, R.layout.adv_activity_deduction_method, null, false, component);
    }

    public static AdvActivityDeductionMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityDeductionMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout's tree. The shared ViewDataBinding.bind result is
        // cast to this type.
        return (AdvActivityDeductionMethodBinding) bind(component, view, R.layout.adv_activity_deduction_method);
    }
}
