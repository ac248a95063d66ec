/*
 * Exposes the views of the account-details list row and the WalletRecordInfo it shows, and gives
 * static factories that either inflate that layout or attach to an already-inflated view. Callers
 * get an instance from inflate or bind, then hand a record to setItem. The concrete subclass
 * implements setItem and turns the stored mItem into view text, and getItem reads mItem back.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WalletRecordInfo;

/**
 * Binding for adv_item_activity_account_details_list.
 */
public abstract class AdvItemActivityAccountDetailsListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final View viewDiving;

    /**
     * Record currently shown. setItem in the subclass writes it and getItem reads it back; it is
     * null until one is set.
     */
    @Bindable
    protected WalletRecordInfo mItem;

    /**
     * Takes the views the subclass has already looked up, so tvAmount and viewDiving stay fixed
     * for the life of the binding.
     */
    protected AdvItemActivityAccountDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAmount
            , View viewDiving) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.viewDiving = viewDiving;
    }

    public abstract void setItem(@Nullable WalletRecordInfo item);

    @Nullable
    public WalletRecordInfo getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false and a non-null root,
     * the root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static AdvItemActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityAccountDetailsListBinding>inflateInternal(inflater, R.layout.adv_item_activity_account_details_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static AdvItemActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityAccountDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityAccountDetailsListBinding>inflateInternal(inflater, R.layout.adv_item_activity_account_details_list, null, false, component);
    }

    public static AdvItemActivityAccountDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityAccountDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityAccountDetailsListBinding) bind(component, view, R.layout.adv_item_activity_account_details_list);
    }
}
