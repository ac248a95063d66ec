/*
 * Abstract base for the binding of one cancel-ETC list row, built from
 * item_activity_cancel_etc_list. It holds eight view references (a button, a card-info container
 * and six TextViews) plus a bindable CancelETCBean item. getItem returns that item, and subclasses
 * set it through setItem. The constructor stores the views a subclass resolves. The static inflate
 * and bind overloads resolve the layout through ViewDataBinding and cast the result, and the
 * overloads without a component argument supply the default component.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.CancelETCBean;

public abstract class ItemActivityCancelEtcListBinding extends ViewDataBinding {

    @NonNull
    public final Button btn;
    @NonNull
    public final LinearLayout llCardInfo;
    @NonNull
    public final TextView tvCardID;
    @NonNull
    public final TextView tvCardText;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvLicensePlateColor;
    @NonNull
    public final TextView tvObuNo;
    @NonNull
    public final TextView tvObuText;
    /**
     * Stays null until a subclass's setItem runs, and getItem returns this field directly.
     */
    @Bindable
    protected CancelETCBean mItem;

    /**
     * Views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence; swapping two TextViews still compiles but binds data to the wrong view.
     */
    protected ItemActivityCancelEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn
        , LinearLayout llCardInfo
        , TextView tvCardID
        , TextView tvCardText
        , TextView tvLicensePlate
        , TextView tvLicensePlateColor
        , TextView tvObuNo
        , TextView tvObuText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.llCardInfo = llCardInfo;
        this.tvCardID = tvCardID;
        this.tvCardText = tvCardText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
        this.tvObuText = tvObuText;
    }
    /**
     * Abstract here, so storing the item and refreshing the row is left to a subclass, and the
     * parameter may be null.
     */
    public abstract void setItem(@Nullable CancelETCBean Item);


    public CancelETCBean getItem() {
        return mItem;
    }


    public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root immediately; with false, root only supplies
     * layout params for the returned view.
     */
    @Deprecated
    public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_list, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivityCancelEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_cancel_etc_list, null, false, bindingComponent);
    }
    public static ItemActivityCancelEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivityCancelEtcListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActivityCancelEtcListBinding)bind(bindingComponent, view, R.layout.item_activity_cancel_etc_list);
    }
}
