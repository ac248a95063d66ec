/*
 * Typed view holder for the uni_activity_loading layout. It exposes its animation view, content
 * container and tips text as fields. Each static factory either inflates that layout or binds an
 * existing view, and uses the default binding component from DataBindingUtil when none is passed.
 * The object it returns is in fact the concrete subclass that fills these fields.
 */
package com.zalvarex.module.unimp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.widget.TextViewBase;
import com.zalvarex.module.unimp.R;

public abstract class UniActivityLoadingBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final LinearLayout contentWrap;
    public final TextViewBase tvTips;

    /**
     * Gets the three views already found by the subclass; _localFieldCount is the number of
     * observed fields.
     */
    protected UniActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LottieAnimationView animationView, LinearLayout contentWrap,
                                        TextViewBase tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentWrap = contentWrap;
        this.tvTips = tvTips;
    }


    /**
     * Same meaning of root and attachToRoot as LayoutInflater: the parent gives layout params, and
     * the view is added to it only when attachToRoot is true.
     */
    public static UniActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // The layout id selects which layout is inflated and which binding class is built for it.
        return ViewDataBinding.<UniActivityLoadingBinding>inflateInternal(inflater, R.layout.uni_activity_loading,
                root, attachToRoot, component);
    }



    /**
     * Inflates with no parent and no attaching, so the caller must add the root view itself.
     */
    public static UniActivityLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniActivityLoadingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UniActivityLoadingBinding>inflateInternal(inflater, R.layout.uni_activity_loading,
                null, false, component);
    }
    /**
     * For a view already inflated from uni_activity_loading; a view from another layout will not
     * bind to this type.
     */
    public static UniActivityLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniActivityLoadingBinding bind(View view, Object component) {
        // The generic bind result is cast, which is valid because the layout id maps to this
        // binding type.
        return (UniActivityLoadingBinding)bind(component, view, R.layout.uni_activity_loading);
    }
}
