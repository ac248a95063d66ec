/*
 * Abstract binding for butout_component_wx_sign that holds two TextViews and two RelativeLayouts
 * from that layout. The static inflate and bind overloads all target that one layout id. Those
 * without a component argument fall back to DataBindingUtil's default component, and the
 * deprecated overloads do the actual work.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

public abstract class ButoutComponentWxSignBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWXArrears;
    @NonNull
    public final TextView btnWxSign;
    @NonNull
    public final RelativeLayout rvWxArrears;
    @NonNull
    public final RelativeLayout rvWxSign;

    protected ButoutComponentWxSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnWXArrears
        , TextView btnWxSign
        , RelativeLayout rvWxArrears
        , RelativeLayout rvWxSign
    ) {
        // The parent receives the root and the local field count first. The four views are then
        // fixed for the lifetime of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWXArrears = btnWXArrears;
        this.btnWxSign = btnWxSign;
        this.rvWxArrears = rvWxArrears;
        this.rvWxSign = rvWxSign;
    }

    @NonNull
    public static ButoutComponentWxSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root, but the binding still covers
        // only this layout's views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentWxSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentWxSignBinding>inflateInternal(inflater, R.layout.butout_component_wx_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutComponentWxSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentWxSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<ButoutComponentWxSignBinding>inflateInternal(inflater, R.layout.butout_component_wx_sign, null, false, component);
    }

    public static ButoutComponentWxSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutComponentWxSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated, so no new views are created.
        return (ButoutComponentWxSignBinding)bind(component, view, R.layout.butout_component_wx_sign);
    }
}
