/*
 * Exposes seven views of the adv_dialog_cls_henan_sms_checking layout: two buttons, an EditText, a
 * close image, a phone text view, a plain background view and an inner LinearLayout. Instances
 * come from the inflate overloads, which build the layout, or from bind, which wraps one already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default and
 * forward to the deprecated ones. Those rely on ViewDataBinding to create the subclass that fills
 * these fields.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_dialog_cls_henan_sms_checking.
 */
public abstract class AdvDialogClsHenanSmsCheckingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvPhone;

    /**
     * This field is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final LinearLayout viewLayout;

    /**
     * The seven views must come in the order declared here; because btnGetCode and btnNext share a
     * type, a swapped pair would still pass the casts but point each field at the other button.
     */
    protected AdvDialogClsHenanSmsCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnGetCode
            , Button btnNext
            , EditText etCode
            , ImageView ivClose
            , TextView tvPhone
            , View viewBackground
            , LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.tvPhone = tvPhone;
        this.viewBackground = viewBackground;
        this.viewLayout = viewLayout;
    }

    @NonNull
    public static AdvDialogClsHenanSmsCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvDialogClsHenanSmsCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<AdvDialogClsHenanSmsCheckingBinding>inflateInternal(inflater, R.layout.adv_dialog_cls_henan_sms_checking, root, attachToRoot, component);
    }

    @NonNull
    public static AdvDialogClsHenanSmsCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvDialogClsHenanSmsCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout with no parent, so its root view is detached.
        return ViewDataBinding.<AdvDialogClsHenanSmsCheckingBinding>inflateInternal(inflater, R.layout.adv_dialog_cls_henan_sms_checking, null, false, component);
    }

    public static AdvDialogClsHenanSmsCheckingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvDialogClsHenanSmsCheckingBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view by this layout's id and casts it to this type.
        return (AdvDialogClsHenanSmsCheckingBinding) bind(component, view, R.layout.adv_dialog_cls_henan_sms_checking);
    }
}
