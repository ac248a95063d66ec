/*
 * Exposes typed references to the recharge button, amount input, a container frame, two layouts
 * and a RecyclerView of the adv_activity_etc_repayment layout. It also supplies the static inflate
 * and bind entry points. A subclass passes the six views through the protected constructor, and
 * the final fields keep them from then on. Overloads without a component get the default one from
 * DataBindingUtil and forward to deprecated overloads that pass this layout's resource id to the
 * base class.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.advance.R;

public abstract class AdvActivityEtcRepaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final EditText etRecharge;
    @NonNull
    public final FrameLayout layoutRepaymentViewComponent;
    @NonNull
    public final LinearLayout llRecharge;
    @NonNull
    public final RelativeLayout rlOtheAmount;
    @NonNull
    public final RecyclerView rvRecharge;
    /**
     * Views are passed in declaration order. _localFieldCount tells the base class how many
     * observable fields to watch.
     */
    protected AdvActivityEtcRepaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRecharge, EditText etRecharge,
        FrameLayout layoutRepaymentViewComponent, LinearLayout llRecharge,
        RelativeLayout rlOtheAmount, RecyclerView rvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.etRecharge = etRecharge;
        this.layoutRepaymentViewComponent = layoutRepaymentViewComponent;
        this.llRecharge = llRecharge;
        this.rlOtheAmount = rlOtheAmount;
        this.rvRecharge = rvRecharge;
    }
    @NonNull
    public static AdvActivityEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root is optional and only supplies layout parameters; if it is
        // true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the root's binding cast to this class.
        return ViewDataBinding.<AdvActivityEtcRepaymentBinding>inflateInternal(inflater, R.layout.adv_activity_etc_repayment, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityEtcRepaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdvActivityEtcRepaymentBinding>inflateInternal(inflater, R.layout.adv_activity_etc_repayment, null, false, component);
    }
    /**
     * The view should be the root of this layout, because the binding is resolved through this
     * layout's id.
     */
    public static AdvActivityEtcRepaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityEtcRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this class.
        return (AdvActivityEtcRepaymentBinding)bind(component, view, R.layout.adv_activity_etc_repayment);
    }
}
