/*
 * Base binding for the order layout, keeping final references to twelve views: a pay button, an
 * address card, a goods image, a coupon row and eight text fields. The inflate overloads build the
 * views through ViewDataBinding.inflateInternal with this layout's id, and bind wraps a root that
 * was already inflated. Overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The concrete subclass
 * fills the protected constructor from its mapped slots, so the argument order here must match its
 * slot order.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_order.
 */
public abstract class AdvActivityTransferEtcOrderBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPay;

    /**
     * Typed as the androidx CardView, so the layout's card must be that class or an instance of it
     * for the subclass's cast to succeed.
     */
    @NonNull
    public final CardView cardAddress;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final RelativeLayout rlConpon;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUser;

    /**
     * Stores each view as passed. The order Button, CardView, ImageView, RelativeLayout and then
     * eight TextViews is the order of the subclass's slots 1 to 12. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected AdvActivityTransferEtcOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnPay
            , CardView cardAddress
            , ImageView ivGoodsImage
            , RelativeLayout rlConpon
            , TextView tvAddress
            , TextView tvCouponPrice
            , TextView tvDiscountAmount
            , TextView tvGoodsName
            , TextView tvGoodsPrice
            , TextView tvOriginalPrice
            , TextView tvTotal
            , TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.cardAddress = cardAddress;
        this.ivGoodsImage = ivGoodsImage;
        this.rlConpon = rlConpon;
        this.tvAddress = tvAddress;
        this.tvCouponPrice = tvCouponPrice;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTotal = tvTotal;
        this.tvUser = tvUser;
    }

    @NonNull
    public static AdvActivityTransferEtcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When root is null the view is returned unattached,
        // whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcOrderBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_order, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned on its own without
        // layout params from a parent.
        return ViewDataBinding.<AdvActivityTransferEtcOrderBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_order, null, false, component);
    }

    public static AdvActivityTransferEtcOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (AdvActivityTransferEtcOrderBinding) bind(component, view, R.layout.adv_activity_transfer_etc_order);
    }
}
