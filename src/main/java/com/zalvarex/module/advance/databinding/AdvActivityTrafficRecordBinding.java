/*
 * Declares the view fields and the bindable card variable for the traffic record layout, leaving
 * setCard and the actual binding work to a subclass. The static inflate and bind methods create or
 * attach an instance for the adv_activity_traffic_record layout, and the overloads without a
 * component pass the default component from DataBindingUtil.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvCardInfo;

public abstract class AdvActivityTrafficRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCardInfo;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvCardID;
    @NonNull
    public final TextView tvCardText;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    @NonNull
    public final TextView tvObuNo;
    @NonNull
    public final TextView tvObuText;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final SmartRefreshLayout viewRefreshLayout;
    /**
     * Written by the subclass's setCard and returned by getCard; null until a card is set.
     */
    @Bindable
    protected AdvCardInfo mCard;

    /**
     * Receives views the subclass has already located and keeps them as public final fields;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected AdvActivityTrafficRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCardInfo
        , RelativeLayout rlCard
        , RecyclerView rvData
        , TextView tvCardID
        , TextView tvCardText
        , TextView tvLicensePlate
        , TextView tvLicensePlateColor
        , TextView tvObuNo
        , TextView tvObuText
        , TextView tvSwitch
        , SmartRefreshLayout viewRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCardInfo = llCardInfo;
        this.rlCard = rlCard;
        this.rvData = rvData;
        this.tvCardID = tvCardID;
        this.tvCardText = tvCardText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
        this.tvObuText = tvObuText;
        this.tvSwitch = tvSwitch;
        this.viewRefreshLayout = viewRefreshLayout;
    }
    /**
     * Implementations store the card and request a rebind; null is accepted.
     */
    public abstract void setCard(@Nullable AdvCardInfo Card);
    @Nullable
    public AdvCardInfo getCard() {
        return mCard;
    }

    @NonNull
    public static AdvActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.adv_activity_traffic_record, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityTrafficRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTrafficRecordBinding>inflateInternal(inflater, R.layout.adv_activity_traffic_record, null, false, component);
    }
    public static AdvActivityTrafficRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityTrafficRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adv_activity_traffic_record layout; the result is cast
        // to this type.
        return (AdvActivityTrafficRecordBinding)bind(component, view, R.layout.adv_activity_traffic_record);
    }
}
