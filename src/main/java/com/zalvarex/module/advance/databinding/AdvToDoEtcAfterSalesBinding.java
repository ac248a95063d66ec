/*
 * Abstract binding for the adv_to_do_etc_after_sales layout, whose only exposed view is the
 * RecyclerView rvEtcAfterSales. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id, and the overloads without a component supply DataBindingUtil's default
 * component. bind wraps a view inflated earlier. A subclass finds the RecyclerView and passes it
 * to the constructor.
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

public abstract class AdvToDoEtcAfterSalesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvEtcAfterSales;

    /**
     * The RecyclerView is assigned once; _localFieldCount is how many observable fields the
     * subclass tracks.
     */
    protected AdvToDoEtcAfterSalesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvEtcAfterSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEtcAfterSales = rvEtcAfterSales;
    }

    @NonNull
    public static AdvToDoEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Using the default component lets callers omit it; attachToRoot controls whether the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type depends on the layout id matching this binding.
        return ViewDataBinding.<AdvToDoEtcAfterSalesBinding>inflateInternal(inflater, R.layout.adv_to_do_etc_after_sales, root, attachToRoot, component);
    }

    @NonNull
    public static AdvToDoEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoEtcAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the view stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<AdvToDoEtcAfterSalesBinding>inflateInternal(inflater, R.layout.adv_to_do_etc_after_sales, null, false, component);
    }

    public static AdvToDoEtcAfterSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvToDoEtcAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to be valid.
        return (AdvToDoEtcAfterSalesBinding)bind(component, view, R.layout.adv_to_do_etc_after_sales);
    }
}
