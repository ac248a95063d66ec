/*
 * Base class for the withhold-sign to-do layout binding. It holds the btnWXFunction Button and the
 * rlWxTips RelativeLayout, and provides the static factories. Every inflate and bind overload ends
 * in ViewDataBinding with the adv_to_do_withhold_sign layout id, using DataBindingUtil's default
 * component when none is given. The layout declares no variables, so callers work with the two
 * view fields directly.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_to_do_withhold_sign.
 */
public abstract class AdvToDoWithholdSignBinding extends ViewDataBinding {

    @NonNull
    public final Button btnWXFunction;

    @NonNull
    public final RelativeLayout rlWxTips;

    protected AdvToDoWithholdSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnWXFunction
            , RelativeLayout rlWxTips) {
        // The two views are stored once and never reassigned, so their references stay valid for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWXFunction = btnWXFunction;
        this.rlWxTips = rlWxTips;
    }

    @NonNull
    public static AdvToDoWithholdSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoWithholdSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<AdvToDoWithholdSignBinding>inflateInternal(inflater, R.layout.adv_to_do_withhold_sign, root, attachToRoot, component);
    }

    @NonNull
    public static AdvToDoWithholdSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoWithholdSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and has no parent layout params.
        return ViewDataBinding.<AdvToDoWithholdSignBinding>inflateInternal(inflater, R.layout.adv_to_do_withhold_sign, null, false, component);
    }

    public static AdvToDoWithholdSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvToDoWithholdSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from adv_to_do_withhold_sign.
        return (AdvToDoWithholdSignBinding) bind(component, view, R.layout.adv_to_do_withhold_sign);
    }
}
