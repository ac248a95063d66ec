/*
 * Abstract binding for butout_component_etc_list that exposes its single LoopViewPager as vpETC.
 * Every inflate overload ends in inflateInternal with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. bind casts whatever the library
 * returns for a view tree that is already inflated.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.LoopViewPager;
import com.zalvarex.module.butout.R;

public abstract class ButoutComponentEtcListBinding extends ViewDataBinding {

    @NonNull
    public final LoopViewPager vpETC;

    protected ButoutComponentEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoopViewPager vpETC
    ) {
        // The local field count is passed through from the subclass, and vpETC is stored once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.vpETC = vpETC;
    }

    @NonNull
    public static ButoutComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcListBinding>inflateInternal(inflater, R.layout.butout_component_etc_list, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutComponentEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout attributes from the XML have no parent to
        // build layout params from, and the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutComponentEtcListBinding>inflateInternal(inflater, R.layout.butout_component_etc_list, null, false, component);
    }

    public static ButoutComponentEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutComponentEtcListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the existing view tree instead of inflating a new one. The cast assumes the view
        // was inflated from butout_component_etc_list.
        return (ButoutComponentEtcListBinding)bind(component, view, R.layout.butout_component_etc_list);
    }
}
