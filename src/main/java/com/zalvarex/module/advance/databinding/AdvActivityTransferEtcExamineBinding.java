/*
 * Typed access to the four named views of adv_activity_transfer_etc_examine. The subclass finds
 * them during binding and passes them to the protected constructor, which keeps them in public
 * final fields for the life of the binding. The static factories either inflate the layout or bind
 * an existing tree, and each one ends in ViewDataBinding with this layout id.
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
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_examine.
 */
public abstract class AdvActivityTransferEtcExamineBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    /**
     * The view arguments arrive in slot order 1 to 4 of the subclass's bindings array; which field
     * each view lands in follows only from this parameter order.
     */
    protected AdvActivityTransferEtcExamineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , ImageView ivStatus
            , TextView tvMessage
            , TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivStatus = ivStatus;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static AdvActivityTransferEtcExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component form lets a caller pick the binding component; the non-deprecated overloads
     * forward here with DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcExamineBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_examine, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same idea with no parent: the tree is not attached, and the component may be chosen by the
     * caller.
     */
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcExamineBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_examine, null, false, component);
    }

    public static AdvActivityTransferEtcExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcExamineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for this layout id yielding this type.
        return (AdvActivityTransferEtcExamineBinding) bind(component, view, R.layout.adv_activity_transfer_etc_examine);
    }
}
