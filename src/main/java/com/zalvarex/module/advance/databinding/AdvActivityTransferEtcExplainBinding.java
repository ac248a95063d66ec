/*
 * Typed access to three views of adv_activity_transfer_etc_explain, a Button, a CheckBox and a
 * TextView. A subclass finds these views during binding and passes them to the protected
 * constructor, which stores them once in public final fields. Every static factory, deprecated or
 * not, ends in ViewDataBinding with this layout id, either inflating a new tree or binding an
 * existing one.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_transfer_etc_explain.
 */
public abstract class AdvActivityTransferEtcExplainBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final TextView tvContent;

    /**
     * Views are taken in the order the subclass's bindings array holds them, slots 1 to 3. Each
     * one differs in type from the next, so a mix-up between them would not compile.
     */
    protected AdvActivityTransferEtcExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , CheckBox cbAgreement
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbAgreement = cbAgreement;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AdvActivityTransferEtcExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component; the non-deprecated three-argument inflate forwards
     * here with DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityTransferEtcExplainBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_explain, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityTransferEtcExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityTransferEtcExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves placing the root view to the caller.
        return ViewDataBinding.<AdvActivityTransferEtcExplainBinding>inflateInternal(inflater, R.layout.adv_activity_transfer_etc_explain, null, false, component);
    }

    public static AdvActivityTransferEtcExplainBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityTransferEtcExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds as this type only when the lookup for this layout id yields it.
        return (AdvActivityTransferEtcExplainBinding) bind(component, view, R.layout.adv_activity_transfer_etc_explain);
    }
}
