/*
 * Gives typed access to the recharge-record list item, either by inflating the layout or by
 * binding a view that already holds it. The result exposes the details button and the amount and
 * date text views. Every factory method resolves to a binding for
 * R.layout.adv_item_activity_recharge_record, and the non-deprecated overloads only add the
 * default binding component before delegating.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_activity_recharge_record.
 */
public abstract class AdvItemActivityRechargeRecordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the binding watches and goes straight to the base class. The fields are
     * final, so they point at the same views for the life of the binding.
     */
    protected AdvItemActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnDetails
            , TextView tvAmount
            , TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetails = btnDetails;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }

    @NonNull
    public static AdvItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_recharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<AdvItemActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_recharge_record, null, false, component);
    }

    public static AdvItemActivityRechargeRecordBinding bind(@NonNull View view) {
        // The view is expected to be the root of a view inflated from this layout, because the
        // deprecated overload casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityRechargeRecordBinding) bind(component, view, R.layout.adv_item_activity_recharge_record);
    }
}
