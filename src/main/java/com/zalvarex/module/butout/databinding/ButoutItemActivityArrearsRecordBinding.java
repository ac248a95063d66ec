/*
 * Abstract binding for butout_item_activity_arrears_record that holds three TextViews: tvFee,
 * tvStation and tvTime. The inflate overloads reach inflateInternal with that layout id, using
 * DataBindingUtil's default component when none is given. bind wraps a tree that was already
 * inflated from the layout.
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

public abstract class ButoutItemActivityArrearsRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvStation;
    @NonNull
    public final TextView tvTime;

    protected ButoutItemActivityArrearsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFee
        , TextView tvStation
        , TextView tvTime
    ) {
        // Stores the three views after the parent is set up, and they cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFee = tvFee;
        this.tvStation = tvStation;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ButoutItemActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through. With attachToRoot false, the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityArrearsRecordBinding>inflateInternal(inflater, R.layout.butout_item_activity_arrears_record, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutItemActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemActivityArrearsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemActivityArrearsRecordBinding>inflateInternal(inflater, R.layout.butout_item_activity_arrears_record, null, false, component);
    }

    public static ButoutItemActivityArrearsRecordBinding bind(@NonNull View view) {
        // Uses the default component. The cast in the overload below expects the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemActivityArrearsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemActivityArrearsRecordBinding)bind(component, view, R.layout.butout_item_activity_arrears_record);
    }
}
