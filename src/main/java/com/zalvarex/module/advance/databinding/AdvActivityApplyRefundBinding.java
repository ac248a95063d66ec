/*
 * Gives typed access to the views of the refund-application layout and holds the activity whose
 * methods the layout's clicks call. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses implement setActivity to store the activity and
 * schedule a rebind, and getActivity reads back whatever was stored.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.preorder.ApplyRefundActivity;

/**
 * Binding for adv_activity_apply_refund.
 */
public abstract class AdvActivityApplyRefundBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once by the constructor from the view found under the
     * matching id.
     */
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etDeviceNo;

    @NonNull
    public final EditText etEtcNo;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvBotTips;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPlateNo;

    @NonNull
    public final TextView tvDeviceExample;

    @NonNull
    public final TextView tvReason;

    /**
     * Null until setActivity stores a value; getActivity returns it unchanged.
     */
    @Bindable
    protected ApplyRefundActivity mActivity;

    /**
     * The view arguments must come in this order, and each is stored in the field of the same
     * name; _localFieldCount is handed to the base class untouched.
     */
    protected AdvActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCommit
            , EditText etDeviceNo
            , EditText etEtcNo
            , RecyclerView rvPic
            , TextView tvBotTips
            , TextView tvPhone
            , TextView tvPlateNo
            , TextView tvDeviceExample
            , TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etDeviceNo = etDeviceNo;
        this.etEtcNo = etEtcNo;
        this.rvPic = rvPic;
        this.tvBotTips = tvBotTips;
        this.tvPhone = tvPhone;
        this.tvPlateNo = tvPlateNo;
        this.tvDeviceExample = tvDeviceExample;
        this.tvReason = tvReason;
    }

    /**
     * Null is accepted and clears the activity, which leaves the layout's click listeners unset
     * after the next rebind.
     */
    public abstract void setActivity(@Nullable ApplyRefundActivity activity);

    @Nullable
    public ApplyRefundActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static AdvActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityApplyRefundBinding>inflateInternal(inflater, R.layout.adv_activity_apply_refund, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static AdvActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityApplyRefundBinding>inflateInternal(inflater, R.layout.adv_activity_apply_refund, null, false, component);
    }

    public static AdvActivityApplyRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
        return (AdvActivityApplyRefundBinding) bind(component, view, R.layout.adv_activity_apply_refund);
    }
}
