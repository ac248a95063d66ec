/*
 * Declares the binding type for the adv_item_preorder row. It holds public handles to the tracking
 * row and the action text views, plus the bindable PreorderInfo.RowsBean item that drives them.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.adv_item_preorder.
 * The concrete setItem comes from the implementation, which stores the item and schedules a
 * rebind.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PreorderInfo;

/**
 * Binding for adv_item_preorder.
 */
public abstract class AdvItemPreorderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linTrack;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final TextView tvApplyRefundAgain;

    @NonNull
    public final TextView tvCancelRefund;

    @NonNull
    public final TextView tvContinueDeal;

    @NonNull
    public final TextView tvEditTrackNo;

    @NonNull
    public final TextView tvEtcOrder;

    @NonNull
    public final TextView tvOrderProgress;

    /**
     * Holds the last item passed to setItem. It is null until the first call, and getItem returns
     * it as is.
     */
    @Bindable
    protected PreorderInfo.RowsBean mItem;

    /**
     * The views arrive in the same order as bindings[1] through bindings[8] in the implementation,
     * so a parameter added or moved here must be matched there.
     */
    protected AdvItemPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linTrack
            , TextView tvApplyRefund
            , TextView tvApplyRefundAgain
            , TextView tvCancelRefund
            , TextView tvContinueDeal
            , TextView tvEditTrackNo
            , TextView tvEtcOrder
            , TextView tvOrderProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linTrack = linTrack;
        this.tvApplyRefund = tvApplyRefund;
        this.tvApplyRefundAgain = tvApplyRefundAgain;
        this.tvCancelRefund = tvCancelRefund;
        this.tvContinueDeal = tvContinueDeal;
        this.tvEditTrackNo = tvEditTrackNo;
        this.tvEtcOrder = tvEtcOrder;
        this.tvOrderProgress = tvOrderProgress;
    }

    public abstract void setItem(@Nullable PreorderInfo.RowsBean item);

    @Nullable
    public PreorderInfo.RowsBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which may be
        // null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemPreorderBinding>inflateInternal(inflater, R.layout.adv_item_preorder, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemPreorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a parent, and the caller must add it to a view group.
        return ViewDataBinding.<AdvItemPreorderBinding>inflateInternal(inflater, R.layout.adv_item_preorder, null, false, component);
    }

    public static AdvItemPreorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemPreorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an adv_item_preorder layout.
        return (AdvItemPreorderBinding) bind(component, view, R.layout.adv_item_preorder);
    }
}
