/*
 * Gives typed access to the six named views of adv_activity_warning_web: a FrameLayout, a back
 * image, a title text, a title view of plain View type, a ProgressBar and a WebView. The static
 * inflate and bind methods reach ViewDataBinding with this layout id, which builds the concrete
 * subclass. That subclass passes the found views to the protected constructor, which stores them.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_warning_web.
 */
public abstract class AdvActivityWarningWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTitle;

    @NonNull
    public final ProgressBar webPb;

    @NonNull
    public final WebView wvWeb;

    /**
     * The argument order matches the field order; the concrete subclass supplies the views from
     * its array slots 1 to 6.
     */
    protected AdvActivityWarningWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flLayout
            , ImageView ivBack
            , TextView tvTitle
            , View viewTitle
            , ProgressBar webPb
            , WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewTitle = viewTitle;
        this.webPb = webPb;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static AdvActivityWarningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWarningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityWarningWebBinding>inflateInternal(inflater, R.layout.adv_activity_warning_web, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityWarningWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityWarningWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityWarningWebBinding>inflateInternal(inflater, R.layout.adv_activity_warning_web, null, false, component);
    }

    public static AdvActivityWarningWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityWarningWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (AdvActivityWarningWebBinding) bind(component, view, R.layout.adv_activity_warning_web);
    }
}
