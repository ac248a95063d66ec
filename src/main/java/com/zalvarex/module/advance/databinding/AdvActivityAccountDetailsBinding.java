/*
 * Gives typed access to the three named views of adv_activity_account_details: a RecyclerView and
 * two text views. Callers obtain an instance through the static inflate or bind methods. These
 * pass the layout's resource id to the ViewDataBinding base, and the concrete binding supplies the
 * found views to the protected constructor for storage.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_account_details.
 */
public abstract class AdvActivityAccountDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvName;

    /**
     * The order here must match the concrete constructor's casts of slots 1 to 3. The two
     * TextViews share a type, so swapping them would compile but bind the wrong view.
     */
    protected AdvActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvData
            , TextView tvAmount
            , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
    }

    /**
     * Uses the default component. attachToRoot false means root only supplies layout parameters
     * and the view is returned unattached.
     */
    @NonNull
    public static AdvActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parented inflation reaches inflateInternal through this overload, carrying the layout id
     * and the chosen component.
     */
    @NonNull
    @Deprecated
    public static AdvActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.adv_activity_account_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters.
     */
    @NonNull
    public static AdvActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.adv_activity_account_details, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, with the default component.
     */
    public static AdvActivityAccountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of adv_activity_account_details.
        return (AdvActivityAccountDetailsBinding) bind(component, view, R.layout.adv_activity_account_details);
    }
}
