/*
 * Gives typed access to the btnKnow button and tvContent text view of the
 * adv_dialog_letter_of_attorney layout, which has no bindable variables. Instances come from the
 * inflate or bind factories. Each factory passes this layout's id to ViewDataBinding and casts the
 * result to this type. The protected constructor stores the two views once in final fields.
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
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_dialog_letter_of_attorney.
 */
public abstract class AdvDialogLetterOfAttorneyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnKnow;

    @NonNull
    public final TextView tvContent;

    /**
     * Views are stored in argument order: the button first, then the text view.
     */
    protected AdvDialogLetterOfAttorneyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnKnow
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKnow = btnKnow;
        this.tvContent = tvContent;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static AdvDialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes unchanged to inflateInternal with this layout's id.
     */
    @NonNull
    @Deprecated
    public static AdvDialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogLetterOfAttorneyBinding>inflateInternal(inflater, R.layout.adv_dialog_letter_of_attorney, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the root view to a hierarchy.
     */
    @NonNull
    public static AdvDialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvDialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogLetterOfAttorneyBinding>inflateInternal(inflater, R.layout.adv_dialog_letter_of_attorney, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdvDialogLetterOfAttorneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvDialogLetterOfAttorneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (AdvDialogLetterOfAttorneyBinding) bind(component, view, R.layout.adv_dialog_letter_of_attorney);
    }
}
