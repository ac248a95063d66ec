/*
 * Typed access to the eight named views of adv_activity_transfer_etc_identity: two Buttons, three
 * EditTexts, two RadioButtons and a RadioGroup. A subclass collects them during binding and hands
 * them to the protected constructor, which stores each in a public final field. The static inflate
 * and bind factories all reach ViewDataBinding with this layout id, with the default component
 * unless a caller passes one to a deprecated overload.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_identity.
 */
public abstract class AdvActivityTransferEtcIdentityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewPlateNumber;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RadioButton rbtnColor1;

    @NonNull
    public final RadioButton rbtnColor2;

    @NonNull
    public final RadioGroup rgPlateColor;

    /**
     * Parameters must come in the order of the subclass's slots 1 to 8. Several neighbours share a
     * type (btnGetCode and btnNext, the three EditTexts, rbtnColor1 and rbtnColor2), so swapping
     * two of them still compiles but puts the views in the wrong fields.
     */
    protected AdvActivityTransferEtcIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnGetCode
            , Button btnNext
            , EditText etCode
            , EditText etNewPlateNumber
            , EditText etPhone
            , RadioButton rbtnColor1
            , RadioButton rbtnColor2
            , RadioGroup rgPlateColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etNewPlateNumber = etNewPlateNumber;
        this.etPhone = etPhone;
        this.rbtnColor1 = rbtnColor1;
        this.rbtnColor2 = rbtnColor2;
        this.rgPlateColor = rgPlateColor;
    }

    @NonNull
    public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the three-argument inflate forwards here with DataBindingUtil's
     * default.
     */
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcIdentityBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attach, so the caller places the returned root view.
     */
    @NonNull
    public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcIdentityBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_identity, null, false, component);
    }

    /**
     * Uses the default component for a tree already inflated from this layout.
     */
    public static AdvActivityTransferEtcIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcIdentityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the lookup for this layout id yields this binding type.
        return (AdvActivityTransferEtcIdentityBinding) bind(component, view, R.layout.adv_activity_transfer_etc_identity);
    }
}
