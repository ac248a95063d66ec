/*
 * Declares the view handles and two data variables for adv_activity_process_progress, plus static
 * inflate and bind entry points. The handles cover image and text views, a ConstraintLayout, a
 * RecyclerView and an included layout, which appears as its own binding. Callers supply a
 * PostalInfo and an ApplyRefundInfo through abstract setters that the concrete subclass
 * implements. The getters return whatever is held in the protected fields. Entry points without a
 * component use DataBindingUtil's default one.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ApplyRefundInfo;
import com.zalvarex.module.advance.bean.PostalInfo;

/**
 * Binding for adv_activity_process_progress.
 */
public abstract class AdvActivityProcessProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consProgress;

    @NonNull
    public final TextView contactWay;

    @NonNull
    public final TextView deviceNo;

    @NonNull
    public final TextView deviceNoLabel;

    @NonNull
    public final TextView etcNo;

    @NonNull
    public final TextView etcNoLabel;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivArrow3;

    @NonNull
    public final ImageView ivAudit;

    @NonNull
    public final ImageView ivCommit;

    @NonNull
    public final ImageView ivRefundSuccess;

    @NonNull
    public final ImageView ivWaitRefund;

    /**
     * Binding of an included layout; its views are reached through this object, not as fields of
     * this class.
     */
    @NonNull
    public final AdvLayoutPostalAddressBinding layoutPostal;

    @NonNull
    public final TextView plateNo;

    @NonNull
    public final TextView plateNoLabel;

    @NonNull
    public final TextView reasonLabel;

    @NonNull
    public final TextView refusedReason;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvAudit;

    @NonNull
    public final TextView tvBotTips;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRefundSuccess;

    @NonNull
    public final TextView tvRefusedReason;

    @NonNull
    public final TextView tvWaitRefund;

    @NonNull
    public final TextView upPic;

    @Bindable
    protected PostalInfo mPostalInfo;

    /**
     * Stays null until a value is stored; getInfo returns it as is.
     */
    @Bindable
    protected ApplyRefundInfo mInfo;

    /**
     * The subclass must pass views in exactly this order. Many parameters share the TextView or
     * ImageView type, so a swap would compile but attach a handle to the wrong view.
     */
    protected AdvActivityProcessProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout consProgress
            , TextView contactWay
            , TextView deviceNo
            , TextView deviceNoLabel
            , TextView etcNo
            , TextView etcNoLabel
            , ImageView ivArrow1
            , ImageView ivArrow2
            , ImageView ivArrow3
            , ImageView ivAudit
            , ImageView ivCommit
            , ImageView ivRefundSuccess
            , ImageView ivWaitRefund
            , AdvLayoutPostalAddressBinding layoutPostal
            , TextView plateNo
            , TextView plateNoLabel
            , TextView reasonLabel
            , TextView refusedReason
            , RecyclerView rvPic
            , TextView tvAudit
            , TextView tvBotTips
            , TextView tvCommit
            , TextView tvPhone
            , TextView tvReason
            , TextView tvRefundSuccess
            , TextView tvRefusedReason
            , TextView tvWaitRefund
            , TextView upPic) {
        // The base class takes the root and field count before any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.consProgress = consProgress;
        this.contactWay = contactWay;
        this.deviceNo = deviceNo;
        this.deviceNoLabel = deviceNoLabel;
        this.etcNo = etcNo;
        this.etcNoLabel = etcNoLabel;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivAudit = ivAudit;
        this.ivCommit = ivCommit;
        this.ivRefundSuccess = ivRefundSuccess;
        this.ivWaitRefund = ivWaitRefund;
        this.layoutPostal = layoutPostal;
        this.plateNo = plateNo;
        this.plateNoLabel = plateNoLabel;
        this.reasonLabel = reasonLabel;
        this.refusedReason = refusedReason;
        this.rvPic = rvPic;
        this.tvAudit = tvAudit;
        this.tvBotTips = tvBotTips;
        this.tvCommit = tvCommit;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvRefundSuccess = tvRefundSuccess;
        this.tvRefusedReason = tvRefusedReason;
        this.tvWaitRefund = tvWaitRefund;
        this.upPic = upPic;
    }

    /**
     * Null is accepted; getPostalInfo reads back whatever the implementation keeps in mPostalInfo.
     */
    public abstract void setPostalInfo(@Nullable PostalInfo postalInfo);

    @Nullable
    public PostalInfo getPostalInfo() {
        // Returns the stored field, or null if nothing has been stored.
        return mPostalInfo;
    }

    /**
     * Same contract as setPostalInfo, for the ApplyRefundInfo variable that getInfo reads back.
     */
    public abstract void setInfo(@Nullable ApplyRefundInfo info);

    /**
     * Reads mInfo directly, so it reflects the last stored value even before any rebind has run.
     */
    @Nullable
    public ApplyRefundInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static AdvActivityProcessProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload, with parent and attach flag passed through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityProcessProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching the tree only when attachToRoot is true.
        return ViewDataBinding.<AdvActivityProcessProgressBinding>inflateInternal(inflater, R.layout.adv_activity_process_progress, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityProcessProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityProcessProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; the caller adds the root view to a parent.
        return ViewDataBinding.<AdvActivityProcessProgressBinding>inflateInternal(inflater, R.layout.adv_activity_process_progress, null, false, component);
    }

    public static AdvActivityProcessProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityProcessProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (AdvActivityProcessProgressBinding) bind(component, view, R.layout.adv_activity_process_progress);
    }
}
