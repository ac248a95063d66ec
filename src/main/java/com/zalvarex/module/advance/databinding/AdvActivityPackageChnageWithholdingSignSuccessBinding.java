/*
 * Holds the handles for adv_activity_package_chnage_withholding_sign_success: an OK button, a step
 * container and the binding of the included step layout. It also provides the static inflate and
 * bind entry points that produce it. Entry points without a component forward DataBindingUtil's
 * default one; the deprecated overloads pass their component on to ViewDataBinding.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_package_chnage_withholding_sign_success.
 */
public abstract class AdvActivityPackageChnageWithholdingSignSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOK;

    @NonNull
    public final FrameLayout flStep;

    /**
     * Child binding of the included step layout; the Impl subclass registers it with
     * setContainedBinding so it is invalidated and executed together with this one.
     */
    @NonNull
    public final AdvItemChangeGuidanceStepBinding layoutStep;

    /**
     * Arguments arrive in the order the subclass takes them from its mapped slots 1 to 3.
     */
    protected AdvActivityPackageChnageWithholdingSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnOK
            , FrameLayout flStep
            , AdvItemChangeGuidanceStepBinding layoutStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.flStep = flStep;
        this.layoutStep = layoutStep;
    }

    @NonNull
    public static AdvActivityPackageChnageWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityPackageChnageWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding, attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<AdvActivityPackageChnageWithholdingSignSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_package_chnage_withholding_sign_success, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityPackageChnageWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityPackageChnageWithholdingSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent, so the returned root is detached.
        return ViewDataBinding.<AdvActivityPackageChnageWithholdingSignSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_package_chnage_withholding_sign_success, null, false, component);
    }

    public static AdvActivityPackageChnageWithholdingSignSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityPackageChnageWithholdingSignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; this holds only for a view that is the root of this layout.
        return (AdvActivityPackageChnageWithholdingSignSuccessBinding) bind(component, view, R.layout.adv_activity_package_chnage_withholding_sign_success);
    }
}
