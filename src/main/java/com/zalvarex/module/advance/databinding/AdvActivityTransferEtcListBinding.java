/*
 * Holds the seven views of the transfer list layout as public fields, among them the refresh
 * layout, the app bar and two button frames; the layout has no bindable variables. Static inflate
 * and bind methods create or attach an instance for adv_activity_transfer_etc_list, and the
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.module.advance.R;

public abstract class AdvActivityTransferEtcListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout advterLayout;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final FrameLayout flBtnCustomerService;
    @NonNull
    public final FrameLayout flBtnVideoCourse;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SmartRefreshLayout viewRefreshLayout;

    /**
     * Views arrive already located by the subclass; _localFieldCount counts observable fields, and
     * the subclass passes 0.
     */
    protected AdvActivityTransferEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout advterLayout
        , AppBarLayout appbarLayout
        , FrameLayout flBtnCustomerService
        , FrameLayout flBtnVideoCourse
        , LinearLayout llBtn
        , RecyclerView rvData
        , SmartRefreshLayout viewRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advterLayout = advterLayout;
        this.appbarLayout = appbarLayout;
        this.flBtnCustomerService = flBtnCustomerService;
        this.flBtnVideoCourse = flBtnVideoCourse;
        this.llBtn = llBtn;
        this.rvData = rvData;
        this.viewRefreshLayout = viewRefreshLayout;
    }
    @NonNull
    public static AdvActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout params; with attachToRoot false the caller must
        // still add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcListBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_list, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root belongs to no hierarchy until the
        // caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcListBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_list, null, false, component);
    }
    public static AdvActivityTransferEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityTransferEtcListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adv_activity_transfer_etc_list layout; the result is
        // cast to this type.
        return (AdvActivityTransferEtcListBinding)bind(component, view, R.layout.adv_activity_transfer_etc_list);
    }
}
