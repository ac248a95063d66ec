/*
 * Declares handles for a deduction-method row, a selection check box and a description text, plus
 * the bindable DeduMethodBean item. getItem returns whatever setItem last stored. setItem is
 * abstract so the subclass can mark the binding dirty and schedule a rebind when the item changes.
 * The static inflate and bind overloads create a binding for
 * R.layout.adv_item_activity_deduction_method or attach one to an existing root of it.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.DeduMethodBean;

/**
 * Binding for adv_item_activity_deduction_method.
 */
public abstract class AdvItemActivityDeductionMethodBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvDesc;

    @Bindable
    protected DeduMethodBean mItem;

    protected AdvItemActivityDeductionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbSelect
            , TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.tvDesc = tvDesc;
    }

    /**
     * Implementations must store the item, flag the binding dirty and request a rebind so the row
     * reflects it.
     */
    public abstract void setItem(@Nullable DeduMethodBean item);

    @Nullable
    public DeduMethodBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityDeductionMethodBinding>inflateInternal(inflater, R.layout.adv_item_activity_deduction_method, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityDeductionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityDeductionMethodBinding>inflateInternal(inflater, R.layout.adv_item_activity_deduction_method, null, false, component);
    }

    public static AdvItemActivityDeductionMethodBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast in the overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityDeductionMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityDeductionMethodBinding) bind(component, view, R.layout.adv_item_activity_deduction_method);
    }
}
