/*
 * Declares the binding for the adv_item_withholding_bank row: a DyeAbsorptionImageView, a
 * RelativeLayout and a bindable UserSignBank item. Each inflate and bind overload funnels into
 * ViewDataBinding with R.layout.adv_item_withholding_bank. setItem is abstract, so a subclass must
 * store the item and decide what reaches the views.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.library.widget.DyeAbsorptionImageView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_withholding_bank: a signed bank card (the item), its icon view and card area.
 */
public abstract class AdvItemWithholdingBankBinding extends ViewDataBinding {

    @NonNull
    public final DyeAbsorptionImageView ivBank;

    @NonNull
    public final RelativeLayout viewLayout;

    /**
     * Read through getItem; it stays null until a subclass's setItem stores a value.
     */
    @Bindable
    protected com.zalvarex.module.advance.bean.UserSignBank mItem;

    /**
     * The two views are passed in order, the icon first and then the layout, so a subclass must
     * supply them in that order.
     */
    protected AdvItemWithholdingBankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DyeAbsorptionImageView ivBank
            , RelativeLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBank = ivBank;
        this.viewLayout = viewLayout;
    }

    public abstract void setItem(@Nullable com.zalvarex.module.advance.bean.UserSignBank item);

    @Nullable
    public com.zalvarex.module.advance.bean.UserSignBank getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default DataBindingComponent and defers to the deprecated overload, so all
        // inflation follows one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemWithholdingBankBinding>inflateInternal(inflater, R.layout.adv_item_withholding_bank, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemWithholdingBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemWithholdingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root and give it layout params.
        return ViewDataBinding.<AdvItemWithholdingBankBinding>inflateInternal(inflater, R.layout.adv_item_withholding_bank, null, false, component);
    }

    public static AdvItemWithholdingBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemWithholdingBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an adv_item_withholding_bank layout; if a binding
        // is already attached to that root, it is reused.
        return (AdvItemWithholdingBankBinding) bind(component, view, R.layout.adv_item_withholding_bank);
    }
}
