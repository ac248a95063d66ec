/*
 * Declares the views and the single VipCardInfo variable of the VIP card settings layout. Static
 * inflate and bind methods create instances for that layout. Every overload funnels into
 * inflateInternal or the base bind with R.layout.activity_vip_card_setting. The concrete subclass
 * supplies the views through the protected constructor and implements setData. Callers read the
 * views from the public fields and set the card with setData.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalvarex.app.R;

/**
 * 会员卡设置页面
 */
public abstract class ActivityVipCardSettingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The views are public and final. They are fixed once at construction, and callers use them
     * directly for click listeners and adapters.
     */
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSubscription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEquity;
    @NonNull
    public final android.widget.TextView tvCardName;
    @NonNull
    public final android.widget.TextView tvCycleText;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceUnit;

    @Bindable
    protected com.zalvarex.app.bean.VipCardInfo mData;

    /**
     * Receives the views already resolved from the layout. The local field count is passed
     * straight to ViewDataBinding.
     */
    protected ActivityVipCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnSubscription
        , androidx.recyclerview.widget.RecyclerView rvEquity
        , android.widget.TextView tvCardName
        , android.widget.TextView tvCycleText
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubscription = btnSubscription;
        this.rvEquity = rvEquity;
        this.tvCardName = tvCardName;
        this.tvCycleText = tvCycleText;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
    }

    /**
     * Implementations store the card, mark it dirty and schedule a rebind. The views update on the
     * next binding pass, not during this call.
     */
    public abstract void setData(@Nullable com.zalvarex.app.bean.VipCardInfo Data);
    /**
     * Returns whatever setData last stored, or null before the first call.
     */
    @Nullable
    public com.zalvarex.app.bean.VipCardInfo getData() {
        return mData;
    }


    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one.
     */
    @NonNull
    public static ActivityVipCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching only when attachToRoot is
        // true, and returns the matching binding type.
        return androidx.databinding.ViewDataBinding.<ActivityVipCardSettingBinding>inflateInternal(inflater, R.layout.activity_vip_card_setting, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view is inflated detached with null root and attachToRoot false.
     */
    @NonNull
    public static ActivityVipCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipCardSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVipCardSettingBinding>inflateInternal(inflater, R.layout.activity_vip_card_setting, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, again with the default component.
     */
    public static ActivityVipCardSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipCardSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_vip_card_setting; the
        // base bind is told that layout ID.
        return (ActivityVipCardSettingBinding)bind(component, view, R.layout.activity_vip_card_setting);
    }
}
