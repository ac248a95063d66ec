/*
 * Gives typed access to five views of the cashier layout, one of them an SCardView from an outside
 * library, and declares no layout variables. All inflate and bind overloads end in the base
 * class's inflateInternal or bind with this layout's id. The overloads without a component
 * argument pass DataBindingUtil's default.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.meetsl.scardview.SCardView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_cashier.
 */
public abstract class AdvActivityCashierBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivAbcOpenAccount;

    @NonNull
    public final RecyclerView rvPayType;

    /**
     * The implementation casts the view found under this id to SCardView, so the layout must use
     * that class there.
     */
    @NonNull
    public final SCardView scvAbcOpenAccount;

    @NonNull
    public final TextView tvAmount;

    /**
     * Arguments arrive in the order the implementation casts its slots, and each is stored in the
     * field of the same name.
     */
    protected AdvActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnPay
            , ImageView ivAbcOpenAccount
            , RecyclerView rvPayType
            , SCardView scvAbcOpenAccount
            , TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.ivAbcOpenAccount = ivAbcOpenAccount;
        this.rvPayType = rvPayType;
        this.scvAbcOpenAccount = scvAbcOpenAccount;
        this.tvAmount = tvAmount;
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root, possibly null, only
     * lends layout parameters.
     */
    @NonNull
    public static AdvActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityCashierBinding>inflateInternal(inflater, R.layout.adv_activity_cashier, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static AdvActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityCashierBinding>inflateInternal(inflater, R.layout.adv_activity_cashier, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, which should be its root, instead of
     * inflating a new one.
     */
    public static AdvActivityCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvActivityCashierBinding) bind(component, view, R.layout.adv_activity_cashier);
    }
}
