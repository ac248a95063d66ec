/*
 * Abstract base for the data binding of the item_activity_cancel_etc_complete layout, holding one
 * bindable AccessData item that a concrete subclass pushes into the views. Each static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_cancellation.CancelETCCompleteActivity;

public abstract class ItemActivityCancelEtcCompleteBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setItem, and getItem returns it as is, so it stays null until
     * setItem runs.
     */
    @Bindable
    protected CancelETCCompleteActivity.AccessData mItem;

    protected ItemActivityCancelEtcCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * Abstract here, so storing the item and refreshing the views is left to the subclass; null is
     * accepted.
     */
    public abstract void setItem(@Nullable CancelETCCompleteActivity.AccessData Item);


    public CancelETCCompleteActivity.AccessData getItem() {
        return mItem;
    }


    public static ItemActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root at once; with false, root only
     * supplies layout params, and a null root gives none.
     */
    @Deprecated
    public static ItemActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_complete, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so the returned
     * root is detached and has no parent layout params.
     */
    @Deprecated
    public static ItemActivityCancelEtcCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_complete, null, false, bindingComponent);
    }
    public static ItemActivityCancelEtcCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivityCancelEtcCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcCompleteBinding)bind(bindingComponent, view, R.layout.item_activity_cancel_etc_complete);
    }
}
