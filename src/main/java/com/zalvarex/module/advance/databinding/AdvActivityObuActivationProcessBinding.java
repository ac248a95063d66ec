/*
 * Exposes three views of the adv_activity_obu_activation_process layout, a Button, a Material
 * TabLayout and a TextView, to code that inflates or binds that layout. The protected constructor
 * fixes the three references after handing the component, root and local field count to
 * ViewDataBinding. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * inflate or map this layout's id through ViewDataBinding and cast the result to this type.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_obu_activation_process.
 */
public abstract class AdvActivityObuActivationProcessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActivation;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCustomerService;

    /**
     * Argument order must match the order in which the concrete subclass reads its mapping slots:
     * the button, then the tab layout, then the text view.
     */
    protected AdvActivityObuActivationProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnActivation
            , TabLayout tabLayout
            , TextView tvCustomerService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivation = btnActivation;
        this.tabLayout = tabLayout;
        this.tvCustomerService = tvCustomerService;
    }

    @NonNull
    public static AdvActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the new tree's parent or only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityObuActivationProcessBinding>inflateInternal(inflater, R.layout.adv_activity_obu_activation_process, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityObuActivationProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to place the returned root.
        return ViewDataBinding.<AdvActivityObuActivationProcessBinding>inflateInternal(inflater, R.layout.adv_activity_obu_activation_process, null, false, component);
    }

    public static AdvActivityObuActivationProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityObuActivationProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout's tree, since the lookup goes by
        // R.layout.adv_activity_obu_activation_process.
        return (AdvActivityObuActivationProcessBinding) bind(component, view, R.layout.adv_activity_obu_activation_process);
    }
}
