/*
 * Abstract binding for adv_activity_sms_verification that exposes four views as public final
 * fields: two buttons, an EditText and a TextView. The constructor fills them from whatever views
 * the concrete subclass found. The inflate and bind entry points without a component argument pass
 * the default binding component to deprecated overloads that take one explicitly. Those overloads
 * call the library's inflateInternal or bind with this layout's id and cast the result.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_sms_verification.
 */
public abstract class AdvActivitySmsVerificationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etVerification;

    @NonNull
    public final TextView tvPhone;

    /**
     * Argument order must match the subclass's casts: btnGetCode, btnNext, etVerification,
     * tvPhone.
     */
    protected AdvActivitySmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnGetCode
            , Button btnNext
            , EditText etVerification
            , TextView tvPhone) {
        // The superclass is set up before any field is stored; the fields are final, so they
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
        this.etVerification = etVerification;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static AdvActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With root non-null and attachToRoot true, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.adv_activity_sms_verification, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back unattached.
        return ViewDataBinding.<AdvActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.adv_activity_sms_verification, null, false, component);
    }

    public static AdvActivitySmsVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivitySmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (AdvActivitySmsVerificationBinding) bind(component, view, R.layout.adv_activity_sms_verification);
    }
}
