/*
 * A typed handle for the sign web layout that holds its single WebView. Every inflate and bind
 * method targets adv_fragment_sign_web, and the overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_fragment_sign_web.
 */
public abstract class AdvFragmentSignWebBinding extends ViewDataBinding {

    @NonNull
    public final WebView wvWeb;

    /**
     * Receives the WebView the subclass looked up. _localFieldCount sizes the base class's table
     * of watched observable fields.
     */
    protected AdvFragmentSignWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvWeb = wvWeb;
    }

    /**
     * With attachToRoot true the tree is added to root. Otherwise root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static AdvFragmentSignWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvFragmentSignWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentSignWebBinding>inflateInternal(inflater, R.layout.adv_fragment_sign_web, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply until the root is added
     * somewhere.
     */
    @NonNull
    public static AdvFragmentSignWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvFragmentSignWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvFragmentSignWebBinding>inflateInternal(inflater, R.layout.adv_fragment_sign_web, null, false, component);
    }

    /**
     * The view must be the root of adv_fragment_sign_web, because the lookup goes by that layout
     * id.
     */
    public static AdvFragmentSignWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvFragmentSignWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by layout id and then narrowed to this type.
        return (AdvFragmentSignWebBinding) bind(component, view, R.layout.adv_fragment_sign_web);
    }
}
