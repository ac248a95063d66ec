/*
 * Binds a card row, item_activity_choice_etc, to an EtcOrderBean held as item. It exposes the
 * reactivation button, the card-info container and six text views as fields. Rows are built by an
 * inflate overload or by bind on an existing view. A concrete subclass supplies the views and
 * implements setItem.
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
import com.zalvarex.yixingetc.bean.EtcOrderBean;

public abstract class ItemActivityChoiceEtcBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReActivation;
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
    @Bindable
    protected EtcOrderBean mItem;

    /**
     * Receives the views found in the inflated tree in a fixed order and stores each in a final
     * field; passing them in another order would put views under the wrong names.
     */
    protected ItemActivityChoiceEtcBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReActivation,
            LinearLayout llCardInfo, TextView tvCardID, TextView tvCardText, TextView tvLicensePlate,
            TextView tvLicensePlateColor, TextView tvObuNo, TextView tvObuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReActivation = btnReActivation;
        this.llCardInfo = llCardInfo;
        this.tvCardID = tvCardID;
        this.tvCardText = tvCardText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
        this.tvObuText = tvObuText;
    }

    public abstract void setItem(@Nullable EtcOrderBean item);

    @Nullable
    public EtcOrderBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivityChoiceEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityChoiceEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is built with the parent's layout parameters but is
        // left for the caller to attach.
        return ViewDataBinding.<ItemActivityChoiceEtcBinding>inflateInternal(inflater, R.layout.item_activity_choice_etc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityChoiceEtcBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityChoiceEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActivityChoiceEtcBinding>inflateInternal(inflater, R.layout.item_activity_choice_etc, null, false, component);
    }

    public static ItemActivityChoiceEtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityChoiceEtcBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from item_activity_choice_etc and casts the
        // resulting binding to this type.
        return (ItemActivityChoiceEtcBinding)bind(component, view, R.layout.item_activity_choice_etc);
    }
}
