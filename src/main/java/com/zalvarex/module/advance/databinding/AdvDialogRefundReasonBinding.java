/*
 * Gives typed access to the confirm button, the etOther text field, the close image and the
 * rvReason list of adv_dialog_refund_reason; the layout has no bindable variables. Each factory
 * passes this layout's id to ViewDataBinding and casts the result. The constructor stores the four
 * views once in final fields. Filling the RecyclerView is left to whoever holds the binding, since
 * nothing here sets its adapter.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_dialog_refund_reason.
 */
public abstract class AdvDialogRefundReasonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etOther;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvReason;

    /**
     * Views are stored in argument order: button, edit text, image view, then recycler view.
     */
    protected AdvDialogRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , EditText etOther
            , ImageView ivClose
            , RecyclerView rvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etOther = etOther;
        this.ivClose = ivClose;
        this.rvReason = rvReason;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static AdvDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes unchanged to inflateInternal with this layout's id.
     */
    @NonNull
    @Deprecated
    public static AdvDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogRefundReasonBinding>inflateInternal(inflater, R.layout.adv_dialog_refund_reason, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the root view itself.
     */
    @NonNull
    public static AdvDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogRefundReasonBinding>inflateInternal(inflater, R.layout.adv_dialog_refund_reason, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating one.
     */
    public static AdvDialogRefundReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvDialogRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (AdvDialogRefundReasonBinding) bind(component, view, R.layout.adv_dialog_refund_reason);
    }
}
