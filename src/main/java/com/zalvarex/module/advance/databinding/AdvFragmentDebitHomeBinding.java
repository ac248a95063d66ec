/*
 * Declares the typed handle for the debit home layout: twenty-one view references, each set once
 * in the constructor and exposed as public final fields, plus two bindable variables, a WalletInfo
 * and a WarningSummary. A subclass supplies the setters for the two variables, and the getters
 * here read the stored values back. Every static inflate and bind method targets
 * adv_fragment_debit_home. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. Callers reach views through the
 * fields and push data through setData and setSummary.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.base.library.widget.LoopViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.view.NoticeFrameLayout;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WarningSummary;

/**
 * Binding for adv_fragment_debit_home.
 */
public abstract class AdvFragmentDebitHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final EditText etRecharge;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final LinearLayout llCommonProblem;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final LinearLayout llWarning;

    @NonNull
    public final RelativeLayout rlAdvert;

    @NonNull
    public final RelativeLayout rlOtheAmount;

    @NonNull
    public final RecyclerView rvAdvertTag;

    @NonNull
    public final RecyclerView rvCommonProblem;

    @NonNull
    public final RecyclerView rvHomeFunction;

    @NonNull
    public final RecyclerView rvRecharge;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final NoticeFrameLayout tvNotice;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SmartRefreshLayout viewRefreshLayout;

    @NonNull
    public final LoopViewPager vpAdvert;

    @Bindable
    protected WalletInfo mData;

    /**
     * Holds the last value given to setSummary, or null. It is tied to BR.summary the same way
     * mData is tied to BR.data.
     */
    @Bindable
    protected WarningSummary mSummary;

    /**
     * Receives views the subclass has already looked up, in field order. The parameter order is a
     * contract with the subclass constructor, so adding or moving a view means changing both.
     * _localFieldCount sizes the base class's table of watched observable fields.
     */
    protected AdvFragmentDebitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnRecharge
            , EditText etRecharge
            , ImageView ivTitleBg
            , LinearLayout llCommonProblem
            , LinearLayout llNotice
            , LinearLayout llRecharge
            , LinearLayout llWarning
            , RelativeLayout rlAdvert
            , RelativeLayout rlOtheAmount
            , RecyclerView rvAdvertTag
            , RecyclerView rvCommonProblem
            , RecyclerView rvHomeFunction
            , RecyclerView rvRecharge
            , NestedScrollView scrollView
            , View titleBar
            , TextView tvLicensePlate
            , NoticeFrameLayout tvNotice
            , TextView tvSwitch
            , TextView tvTitle
            , SmartRefreshLayout viewRefreshLayout
            , LoopViewPager vpAdvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.etRecharge = etRecharge;
        this.ivTitleBg = ivTitleBg;
        this.llCommonProblem = llCommonProblem;
        this.llNotice = llNotice;
        this.llRecharge = llRecharge;
        this.llWarning = llWarning;
        this.rlAdvert = rlAdvert;
        this.rlOtheAmount = rlOtheAmount;
        this.rvAdvertTag = rvAdvertTag;
        this.rvCommonProblem = rvCommonProblem;
        this.rvHomeFunction = rvHomeFunction;
        this.rvRecharge = rvRecharge;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvLicensePlate = tvLicensePlate;
        this.tvNotice = tvNotice;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
        this.viewRefreshLayout = viewRefreshLayout;
        this.vpAdvert = vpAdvert;
    }

    /**
     * The implementation stores the value, sets its dirty bit and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setData(@Nullable WalletInfo data);

    @Nullable
    public WalletInfo getData() {
        return mData;
    }

    public abstract void setSummary(@Nullable WarningSummary summary);

    @Nullable
    public WarningSummary getSummary() {
        return mSummary;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the new tree is added to
     * root. Otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static AdvFragmentDebitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. inflateInternal inflates the layout resource and
     * returns the binding created for it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static AdvFragmentDebitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentDebitHomeBinding>inflateInternal(inflater, R.layout.adv_fragment_debit_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until it is
     * added somewhere.
     */
    @NonNull
    public static AdvFragmentDebitHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvFragmentDebitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentDebitHomeBinding>inflateInternal(inflater, R.layout.adv_fragment_debit_home, null, false, component);
    }

    /**
     * Wraps a view that was already inflated, using the default component. The view must be the
     * root of adv_fragment_debit_home, because the lookup goes by that layout id.
     */
    public static AdvFragmentDebitHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvFragmentDebitHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call resolves the binding by layout id, and the cast narrows it to this
        // type.
        return (AdvFragmentDebitHomeBinding) bind(component, view, R.layout.adv_fragment_debit_home);
    }
}
