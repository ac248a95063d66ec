/*
 * Wraps the signing layout: the sign button and plate text view are final fields set by the
 * subclass constructor, and the static inflate and bind overloads create an instance from the
 * layout or from an existing root view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which call ViewDataBinding with
 * R.layout.butout_activity_wx_sign_page.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.R;

public abstract class ButoutActivityWxSignPageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSign;
    @NonNull
    public final TextView tvLicensePlate;

    /**
     * Button first, then text view, matching slots 1 and 2 in the implementation; _localFieldCount
     * is 0 there.
     */
    protected ButoutActivityWxSignPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSign
        , TextView tvLicensePlate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.tvLicensePlate = tvLicensePlate;
    }

    @NonNull
    public static ButoutActivityWxSignPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityWxSignPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityWxSignPageBinding>inflateInternal(inflater, R.layout.butout_activity_wx_sign_page, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutActivityWxSignPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutActivityWxSignPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutActivityWxSignPageBinding>inflateInternal(inflater, R.layout.butout_activity_wx_sign_page, null, false, component);
    }

    /**
     * Needs the root view of this layout; the result is cast to this type.
     */
    public static ButoutActivityWxSignPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutActivityWxSignPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutActivityWxSignPageBinding)bind(component, view, R.layout.butout_activity_wx_sign_page);
    }
}
