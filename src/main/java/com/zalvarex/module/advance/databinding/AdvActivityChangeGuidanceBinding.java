/*
 * Gives typed access to the change-guidance layout's views, among them a web view, a scroll view,
 * a check box and the binding of an included step layout; it declares no layout variables. All
 * inflate and bind overloads end in the base class's inflateInternal or bind with this layout's
 * id. The overloads without a component argument pass DataBindingUtil's default.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_change_guidance.
 */
public abstract class AdvActivityChangeGuidanceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChange;

    @NonNull
    public final CheckBox cbAgreement;

    /**
     * Not a view but the child binding of the included step layout; its views are reached through
     * it. The implementation forwards invalidation, pending checks, the lifecycle owner and
     * rebinds to it.
     */
    @NonNull
    public final AdvItemChangeGuidanceStepBinding layoutStep;

    @NonNull
    public final LinearLayout llStep;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvStartMessage;

    @NonNull
    public final WebView wvWeb;

    /**
     * Each argument is stored in the field of the same name; layoutStep arrives as the binding
     * already created for the include.
     */
    protected AdvActivityChangeGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnChange
            , CheckBox cbAgreement
            , AdvItemChangeGuidanceStepBinding layoutStep
            , LinearLayout llStep
            , NestedScrollView scrollView
            , TextView tvStartMessage
            , WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.cbAgreement = cbAgreement;
        this.layoutStep = layoutStep;
        this.llStep = llStep;
        this.scrollView = scrollView;
        this.tvStartMessage = tvStartMessage;
        this.wvWeb = wvWeb;
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root, possibly null, only
     * lends layout parameters.
     */
    @NonNull
    public static AdvActivityChangeGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityChangeGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityChangeGuidanceBinding>inflateInternal(inflater, R.layout.adv_activity_change_guidance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root view.
     */
    @NonNull
    public static AdvActivityChangeGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityChangeGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityChangeGuidanceBinding>inflateInternal(inflater, R.layout.adv_activity_change_guidance, null, false, component);
    }

    /**
     * Wraps an already inflated root view of this layout rather than inflating one.
     */
    public static AdvActivityChangeGuidanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityChangeGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvActivityChangeGuidanceBinding) bind(component, view, R.layout.adv_activity_change_guidance);
    }
}
