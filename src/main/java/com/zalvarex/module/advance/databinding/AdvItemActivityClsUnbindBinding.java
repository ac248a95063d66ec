/*
 * Exposes the cls-unbind row's btnUnbind button and the ThirdWithholdEtcBean it displays, with
 * static factories that inflate the layout or wrap an existing view. Callers obtain an instance,
 * then pass a bean to setData. A subclass implements setData, and getData returns the bean held in
 * mData.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;

/**
 * Binding for adv_item_activity_cls_unbind.
 */
public abstract class AdvItemActivityClsUnbindBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUnbind;

    /**
     * Bean shown by this row; it is null until one is stored.
     */
    @Bindable
    protected ThirdWithholdEtcBean mData;

    /**
     * btnUnbind is supplied after the subclass finds it, and it is never reassigned.
     */
    protected AdvItemActivityClsUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnUnbind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnbind = btnUnbind;
    }

    /**
     * This method is abstract here, so a subclass decides how a new bean reaches the views.
     */
    public abstract void setData(@Nullable ThirdWithholdEtcBean data);

    @Nullable
    public ThirdWithholdEtcBean getData() {
        return mData;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static AdvItemActivityClsUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityClsUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityClsUnbindBinding>inflateInternal(inflater, R.layout.adv_item_activity_cls_unbind, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static AdvItemActivityClsUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityClsUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityClsUnbindBinding>inflateInternal(inflater, R.layout.adv_item_activity_cls_unbind, null, false, component);
    }

    public static AdvItemActivityClsUnbindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding for a view already inflated from this layout, built with the caller's
     * component.
     */
    @Deprecated
    public static AdvItemActivityClsUnbindBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvItemActivityClsUnbindBinding) bind(component, view, R.layout.adv_item_activity_cls_unbind);
    }
}
