/*
 * Gives typed access to the views of the adv_activity_commit_refund_success layout and keeps the
 * CommitRefundSuccessActivity variable that the layout can be bound to. Callers get an instance in
 * one of two ways: through an inflate overload, which builds the view tree and the binding
 * together, or through bind, for a tree that already exists. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. The
 * concrete subclass supplies setActivity and the rebind bookkeeping, while this class holds the
 * view reference and the stored activity.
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
import com.zalvarex.module.advance.activity.preorder.CommitRefundSuccessActivity;

/**
 * Binding for adv_activity_commit_refund_success.
 */
public abstract class AdvActivityCommitRefundSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTips;

    @Bindable
    protected CommitRefundSuccessActivity mActivity;

    protected AdvActivityCommitRefundSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is fixed at construction and is non-null per its annotation. The subclass
        // passes it in from mapping slot 1.
        this.tvTips = tvTips;
    }

    /**
     * The implementation stores the reference, raises its dirty flag and asks for a rebind.
     * getActivity then returns the same object, and null is accepted.
     */
    public abstract void setActivity(@Nullable CommitRefundSuccessActivity activity);

    @Nullable
    public CommitRefundSuccessActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static AdvActivityCommitRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves attaching to the caller's flag: with attachToRoot false, root only supplies
        // layout parameters, and the returned tree is not yet a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityCommitRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityCommitRefundSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_commit_refund_success, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityCommitRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityCommitRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the new tree is not attached anywhere, so the caller must add it itself,
        // for example as an activity's content view.
        return ViewDataBinding.<AdvActivityCommitRefundSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_commit_refund_success, null, false, component);
    }

    public static AdvActivityCommitRefundSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityCommitRefundSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated adv_activity_commit_refund_success tree, since
        // the lookup goes by that layout id. The result of the shared ViewDataBinding.bind is cast
        // to this type.
        return (AdvActivityCommitRefundSuccessBinding) bind(component, view, R.layout.adv_activity_commit_refund_success);
    }
}
