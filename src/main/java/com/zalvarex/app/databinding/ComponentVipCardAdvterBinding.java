/*
 * Declares the views of the VIP card advert component and its single VipCardInfo variable. Static
 * inflate and bind methods create instances for R.layout.component_vip_card_advter. The concrete
 * subclass resolves the views, passes them through the protected constructor and implements
 * setData to refresh the name, description and price. Callers set the card and attach the open
 * button's listener and the equity list's adapter through the public fields.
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
 * 会员卡广告组件
 */
public abstract class ComponentVipCardAdvterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view is final and public. The field clVipCard is the layout root itself.
     */
    @NonNull
    public final android.widget.Button btnOpen;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipCard;
    @NonNull
    public final android.widget.FrameLayout flBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEquity;
    @NonNull
    public final android.widget.TextView tvCardName;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceUnit;

    @Bindable
    protected com.zalvarex.app.bean.VipCardInfo mData;

    /**
     * All views arrive already resolved from the inflated layout; the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ComponentVipCardAdvterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOpen
        , androidx.constraintlayout.widget.ConstraintLayout clVipCard
        , android.widget.FrameLayout flBtn
        , androidx.recyclerview.widget.RecyclerView rvEquity
        , android.widget.TextView tvCardName
        , android.widget.TextView tvDesc
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.clVipCard = clVipCard;
        this.flBtn = flBtn;
        this.rvEquity = rvEquity;
        this.tvCardName = tvCardName;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
    }

    /**
     * Implementations mark the card dirty and request a rebind. The text changes on the next
     * binding pass.
     */
    public abstract void setData(@Nullable com.zalvarex.app.bean.VipCardInfo Data);
    /**
     * Null until setData has been called.
     */
    @Nullable
    public com.zalvarex.app.bean.VipCardInfo getData() {
        return mData;
    }


    /**
     * Supplies the default DataBindingUtil component.
     */
    @NonNull
    public static ComponentVipCardAdvterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentVipCardAdvterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this component into root, attaching only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ComponentVipCardAdvterBinding>inflateInternal(inflater, R.layout.component_vip_card_advter, root, attachToRoot, component);
    }
    @NonNull
    public static ComponentVipCardAdvterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that inflates detached, with null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ComponentVipCardAdvterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ComponentVipCardAdvterBinding>inflateInternal(inflater, R.layout.component_vip_card_advter, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ComponentVipCardAdvterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentVipCardAdvterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from component_vip_card_advter.
        return (ComponentVipCardAdvterBinding)bind(component, view, R.layout.component_vip_card_advter);
    }
}
