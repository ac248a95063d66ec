/*
 * Binds a payment-method row, item_activity_cashier, to a PayTypeBean held as payType. It exposes
 * the check box, two images, three text views and a plain view as fields. Rows come either from
 * one of the inflate overloads or from bind on an existing view. A concrete subclass fills the
 * fields and implements setPayType.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.PayTypeBean;

public abstract class ItemActivityCashierBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView ivPayType;
    @NonNull
    public final ImageView ivRecommend;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvServiceCharge;
    @NonNull
    public final View viewClick;
    @Bindable
    protected PayTypeBean mPayType;

    /**
     * Receives the views the subclass found in the inflated tree and keeps each in a final field;
     * viewClick is typed only as View, so any view class fits there.
     */
    protected ItemActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivPayType,
            ImageView ivRecommend, TextView tvHint, TextView tvPayType, TextView tvServiceCharge,
            View viewClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivPayType = ivPayType;
        this.ivRecommend = ivRecommend;
        this.tvHint = tvHint;
        this.tvPayType = tvPayType;
        this.tvServiceCharge = tvServiceCharge;
        this.viewClick = viewClick;
    }

    public abstract void setPayType(@Nullable PayTypeBean payType);

    @Nullable
    public PayTypeBean getPayType() {
        return mPayType;
    }

    @NonNull
    public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row gets layout parameters from the given parent but is
        // left for the caller to attach.
        return ViewDataBinding.<ItemActivityCashierBinding>inflateInternal(inflater, R.layout.item_activity_cashier, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityCashierBinding>inflateInternal(inflater, R.layout.item_activity_cashier, null, false, component);
    }

    public static ItemActivityCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from item_activity_cashier and casts the resulting
        // binding to this type.
        return (ItemActivityCashierBinding)bind(component, view, R.layout.item_activity_cashier);
    }
}
