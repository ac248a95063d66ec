/*
 * Declares the views and bindable variables of the account details list screen, plus static ways
 * to inflate or bind it; a generated subclass supplies the setters and fills the views. Callers
 * obtain an instance through inflate or bind and pass a user, wallet and warning summary through
 * the setters. They then reach the views through the public final fields. The getters return
 * whatever was last set, which is null until the matching setter runs.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WarningSummary;

/**
 * Subclasses must implement the three setters so that storing a value also schedules a redraw;
 * this class only keeps the values.
 */
public abstract class AdvActivityAccountDetailsListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final FrameLayout layoutRefreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewLoad;

    @NonNull
    public final FrameLayout viewLoadLayout;

    @NonNull
    public final SmartRefreshLayout viewRefreshLayout;

    @Bindable
    protected IUserService mUser;

    @Bindable
    protected WalletInfo mWallet;

    @Bindable
    protected WarningSummary mSummary;

    /**
     * Receives the views the subclass already found in the inflated layout, in this parameter
     * order. _localFieldCount tells the base class how many observable fields to watch.
     */
    protected AdvActivityAccountDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHead
            , FrameLayout layoutRefreshLayout
            , RecyclerView rvData
            , TextView tvBalance
            , TextView tvBalanceText
            , TextView tvPhone
            , TextView tvUserName
            , View viewLoad
            , FrameLayout viewLoadLayout
            , SmartRefreshLayout viewRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.layoutRefreshLayout = layoutRefreshLayout;
        this.rvData = rvData;
        this.tvBalance = tvBalance;
        this.tvBalanceText = tvBalanceText;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.viewLoad = viewLoad;
        this.viewLoadLayout = viewLoadLayout;
        this.viewRefreshLayout = viewRefreshLayout;
    }

    public abstract void setUser(@Nullable IUserService User);

    @Nullable
    public IUserService getUser() {
        return mUser;
    }

    public abstract void setWallet(@Nullable WalletInfo Wallet);

    @Nullable
    public WalletInfo getWallet() {
        return mWallet;
    }

    public abstract void setSummary(@Nullable WarningSummary Summary);

    @Nullable
    public WarningSummary getSummary() {
        return mSummary;
    }

    @NonNull
    public static AdvActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (AdvActivityAccountDetailsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_account_details_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes have nothing to resolve
        // against and are dropped, and the caller must attach the view itself.
        return (AdvActivityAccountDetailsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_account_details_list, null, false, component);
    }

    public static AdvActivityAccountDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityAccountDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of adv_activity_account_details_list, or the cast of the
        // returned binding to this class fails.
        return (AdvActivityAccountDetailsListBinding)bind(component, view, R.layout.adv_activity_account_details_list);
    }
}
