/*
 * Gives typed access to the bank-type row's single name TextView, with static factories that
 * inflate the layout or wrap an already-inflated view. No bindable variable is declared, so
 * callers set the text of tvBankName themselves after getting an instance.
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
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_activity_bank_type.
 */
public abstract class AdvItemActivityBankTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBankName;

    /**
     * The subclass hands in tvBankName after finding the view, and it stays fixed for the life of
     * the binding.
     */
    protected AdvItemActivityBankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBankName = tvBankName;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static AdvItemActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component; inflateInternal inflates this layout and
     * returns the binding attached to it.
     */
    @NonNull
    @Deprecated
    public static AdvItemActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityBankTypeBinding>inflateInternal(inflater, R.layout.adv_item_activity_bank_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params reach the root view.
     */
    @NonNull
    public static AdvItemActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityBankTypeBinding>inflateInternal(inflater, R.layout.adv_item_activity_bank_type, null, false, component);
    }

    public static AdvItemActivityBankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, cast to this type.
     */
    @Deprecated
    public static AdvItemActivityBankTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityBankTypeBinding) bind(component, view, R.layout.adv_item_activity_bank_type);
    }
}
