/*
 * Declares the typed view handles for the package-change success screen and the static ways to get
 * one. The inflate overloads create the layout adv_activity_package_change_success and wrap it,
 * while bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Subclasses supply the actual views through the protected constructor, which stores each as a
 * final field.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AdvActivityPackageChangeSuccessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBackHome;
    @NonNull
    public final android.widget.FrameLayout flStep;
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * Binding of the included step layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding layoutStep;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the implementation
     * class passes 1, for layoutStep.
     */
    protected AdvActivityPackageChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBackHome
        , android.widget.FrameLayout flStep
        , android.widget.ImageView ivImage
        , com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBinding layoutStep
        , android.widget.TextView tvMessage
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackHome = btnBackHome;
        this.flStep = flStep;
        this.ivImage = ivImage;
        this.layoutStep = layoutStep;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static AdvActivityPackageChangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityPackageChangeSuccessBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_package_change_success, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityPackageChangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityPackageChangeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the attachToRoot overload with no parent and no attachment, so the caller must
        // add the returned root view to a hierarchy itself.
        return ViewDataBinding.<AdvActivityPackageChangeSuccessBinding>inflateInternal(inflater, com.zalvarex.module.advance.R.layout.adv_activity_package_change_success, null, false, component);
    }
    public static AdvActivityPackageChangeSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityPackageChangeSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this screen's layout; the
        // base bind creates the binding for that layout id.
        return (AdvActivityPackageChangeSuccessBinding)bind(component, view, com.zalvarex.module.advance.R.layout.adv_activity_package_change_success);
    }
}
