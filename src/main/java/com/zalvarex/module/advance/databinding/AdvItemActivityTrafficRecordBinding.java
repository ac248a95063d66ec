/*
 * Provides a typed handle for one traffic-record list item. It exposes the expand icon, the three
 * row containers and the amount and questions text views, and it holds the record the item shows.
 * setInfo is abstract: the concrete binding stores the record in mInfo and schedules the text
 * updates, while getInfo returns what was stored last. The static inflate and bind overloads lead
 * to inflateInternal or the base bind with R.layout.adv_item_activity_traffic_record.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;

/**
 * Binding for adv_item_activity_traffic_record.
 */
public abstract class AdvItemActivityTrafficRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOpenMore;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llServiceCharge;

    @NonNull
    public final LinearLayout llToll;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvQuestions;

    /**
     * Null until setInfo is called. The concrete binding writes this field and reads it when
     * rebinding, so it should only change through setInfo, or the views will not refresh.
     */
    @Bindable
    protected AdvTrafficRecordInfo mInfo;

    /**
     * Receives the six id-mapped views from the subclass and keeps them in final fields for the
     * life of the binding.
     */
    protected AdvItemActivityTrafficRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivOpenMore
            , LinearLayout llData
            , LinearLayout llServiceCharge
            , LinearLayout llToll
            , TextView tvAmount
            , TextView tvQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenMore = ivOpenMore;
        this.llData = llData;
        this.llServiceCharge = llServiceCharge;
        this.llToll = llToll;
        this.tvAmount = tvAmount;
        this.tvQuestions = tvQuestions;
    }

    /**
     * Implementations store the record in mInfo and request a rebind. Null is accepted and binds
     * empty texts.
     */
    public abstract void setInfo(@Nullable AdvTrafficRecordInfo info);

    @Nullable
    public AdvTrafficRecordInfo getInfo() {
        // Returns the last record passed to setInfo, or null if none was set. Reading it starts no
        // binding.
        return mInfo;
    }

    @NonNull
    public static AdvItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root to a parent, and root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_traffic_record, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so no container layout parameters apply until the view is added
        // somewhere.
        return ViewDataBinding.<AdvItemActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_traffic_record, null, false, component);
    }

    public static AdvItemActivityTrafficRecordBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout, since the deprecated overload casts
        // the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityTrafficRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityTrafficRecordBinding) bind(component, view, R.layout.adv_item_activity_traffic_record);
    }
}
