/*
 * Declares the typed view handles for adv_activity_package_change_confirm and the static ways to
 * obtain them. inflate builds the view tree from that layout and returns its binding; bind wraps a
 * view that already holds that layout. The handles are final and set once in the protected
 * constructor, which a concrete subclass calls with the views it found. The included step layout
 * appears as its own binding, layoutStep, rather than as a view. Overloads without a component
 * pass DataBindingUtil's default one, and those that take a component are deprecated.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.library.widget.ScrollWebView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_package_change_confirm.
 */
public abstract class AdvActivityPackageChangeConfirmBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChange;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final FrameLayout flStep;

    @NonNull
    public final ImageView ivImage;

    /**
     * Binding of the included step layout, so its views are reached through this object rather
     * than as fields here.
     */
    @NonNull
    public final AdvItemChangeGuidanceStepBinding layoutStep;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llSuccessLayout;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final ProgressBar webPb;

    @NonNull
    public final ScrollWebView wvWeb;

    /**
     * The subclass must pass the views in exactly this order; swapping the two FrameLayouts or the
     * two LinearLayouts would compile but attach each handle to the wrong view.
     */
    protected AdvActivityPackageChangeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnChange
            , CheckBox cbAgreement
            , FrameLayout flLayout
            , FrameLayout flStep
            , ImageView ivImage
            , AdvItemChangeGuidanceStepBinding layoutStep
            , LinearLayout llBtn
            , LinearLayout llSuccessLayout
            , TextView tvStatus
            , ProgressBar webPb
            , ScrollWebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.cbAgreement = cbAgreement;
        this.flLayout = flLayout;
        this.flStep = flStep;
        this.ivImage = ivImage;
        this.layoutStep = layoutStep;
        this.llBtn = llBtn;
        this.llSuccessLayout = llSuccessLayout;
        this.tvStatus = tvStatus;
        this.webPb = webPb;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static AdvActivityPackageChangeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the new tree is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding made for it, typed by
        // the explicit type argument.
        return ViewDataBinding.<AdvActivityPackageChangeConfirmBinding>inflateInternal(inflater, R.layout.adv_activity_package_change_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityPackageChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to a view group itself.
        return ViewDataBinding.<AdvActivityPackageChangeConfirmBinding>inflateInternal(inflater, R.layout.adv_activity_package_change_confirm, null, false, component);
    }

    public static AdvActivityPackageChangeConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityPackageChangeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, since the lookup is keyed by
        // the layout id.
        return (AdvActivityPackageChangeConfirmBinding) bind(component, view, R.layout.adv_activity_package_change_confirm);
    }
}
