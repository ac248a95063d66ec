/*
 * Typed access to the arrears-record layout: its three id'd views are final fields set once by the
 * subclass constructor, and the static inflate and bind methods build an instance from the layout
 * or from an already inflated view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding with
 * R.layout.butout_activity_arrears_record.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.butout.R;

public abstract class ButoutActivityArrearsRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvTotalFee;
    @NonNull
    public final SmartRefreshLayout viewRefreshLayout;

    /**
     * The list, total text and refresh layout arrive in the order the implementation reads them
     * from slots 1 to 3 of its bindings array; _localFieldCount is the number of observed fields,
     * which the implementation passes as 0.
     */
    protected ButoutActivityArrearsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData
        , TextView tvTotalFee
        , SmartRefreshLayout viewRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.tvTotalFee = tvTotalFee;
        this.viewRefreshLayout = viewRefreshLayout;
    }

    @NonNull
    public static ButoutActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityArrearsRecordBinding>inflateInternal(inflater, R.layout.butout_activity_arrears_record, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityArrearsRecordBinding>inflateInternal(inflater, R.layout.butout_activity_arrears_record, null, false, component);
    }

    /**
     * The view must be the root of this layout, and the result is cast to this type.
     */
    public static ButoutActivityArrearsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutActivityArrearsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutActivityArrearsRecordBinding)bind(component, view, R.layout.butout_activity_arrears_record);
    }
}
