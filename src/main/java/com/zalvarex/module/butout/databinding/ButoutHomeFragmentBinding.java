/*
 * Abstract binding for butout_home_fragment that exposes nineteen views of that layout as public
 * final fields. These include a RecyclerView, a NestedScrollView, an AdvertViewPage, a
 * LoopViewPager and a plain View for titleBar. The constructor takes the views sorted by id name
 * and stores each one once. The static inflate overloads reach inflateInternal with the layout id,
 * using DataBindingUtil's default component unless one is passed. bind wraps a tree that was
 * inflated earlier.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.LoopViewPager;
import com.zalvarex.common.view.AdvertViewPage;
import com.zalvarex.module.butout.R;

public abstract class ButoutHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWXArrears;
    @NonNull
    public final TextView btnWxSign;
    @NonNull
    public final TextView btnYXTArrears;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final RelativeLayout rlOverdueNotice;
    @NonNull
    public final RecyclerView rvHomeFunction;
    @NonNull
    public final RelativeLayout rvWxArrears;
    @NonNull
    public final RelativeLayout rvWxSign;
    @NonNull
    public final RelativeLayout rvYXTArrears;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed only as View, so callers that need a specific widget type must cast it themselves.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvOverdueNotice;
    @NonNull
    public final TextView tvReleaseRestrictions;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYXTArrearsTitle;
    @NonNull
    public final FrameLayout viewFragment;
    /**
     * The binding only holds references to vpBanner and vpEtcList and configures neither pager.
     */
    @NonNull
    public final AdvertViewPage vpBanner;
    @NonNull
    public final LoopViewPager vpEtcList;

    protected ButoutHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnWXArrears
        , TextView btnWxSign
        , TextView btnYXTArrears
        , ImageView ivTitleBg
        , RelativeLayout rlOverdueNotice
        , RecyclerView rvHomeFunction
        , RelativeLayout rvWxArrears
        , RelativeLayout rvWxSign
        , RelativeLayout rvYXTArrears
        , NestedScrollView scrollView
        , View titleBar
        , TextView tvOverdueNotice
        , TextView tvReleaseRestrictions
        , TextView tvSwitch
        , TextView tvTitle
        , TextView tvYXTArrearsTitle
        , FrameLayout viewFragment
        , AdvertViewPage vpBanner
        , LoopViewPager vpEtcList
    ) {
        // Fields are assigned right after the parent constructor, so each one is set before any
        // caller can reach the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWXArrears = btnWXArrears;
        this.btnWxSign = btnWxSign;
        this.btnYXTArrears = btnYXTArrears;
        this.ivTitleBg = ivTitleBg;
        this.rlOverdueNotice = rlOverdueNotice;
        this.rvHomeFunction = rvHomeFunction;
        this.rvWxArrears = rvWxArrears;
        this.rvWxSign = rvWxSign;
        this.rvYXTArrears = rvYXTArrears;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvOverdueNotice = tvOverdueNotice;
        this.tvReleaseRestrictions = tvReleaseRestrictions;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
        this.tvYXTArrearsTitle = tvYXTArrearsTitle;
        this.viewFragment = viewFragment;
        this.vpBanner = vpBanner;
        this.vpEtcList = vpEtcList;
    }

    @NonNull
    public static ButoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot true, the tree is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutHomeFragmentBinding>inflateInternal(inflater, R.layout.butout_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutHomeFragmentBinding>inflateInternal(inflater, R.layout.butout_home_fragment, null, false, component);
    }

    public static ButoutHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a tree inflated from butout_home_fragment.
        return (ButoutHomeFragmentBinding)bind(component, view, R.layout.butout_home_fragment);
    }
}
