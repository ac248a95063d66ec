/*
 * Gives typed access to the three named views of activity_etc_express: a copy button and two text
 * views. Callers get an instance only through the static inflate or bind methods. These pass this
 * layout's resource id to the ViewDataBinding base, which builds the concrete binding. That
 * binding hands the found views to the protected constructor, which keeps them in final fields.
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
 * Binding for activity_etc_express.
 */
public abstract class ActivityEtcExpressBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvExpressNo;

    /**
     * Receives views that have already been located in the inflated tree and only stores them;
     * _localFieldCount goes unchanged to the base class.
     */
    protected ActivityEtcExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCopy
            , TextView tvExpressName
            , TextView tvExpressNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.tvExpressName = tvExpressName;
        this.tvExpressNo = tvExpressNo;
    }

    /**
     * Uses the default binding component. root and attachToRoot act as in LayoutInflater: with
     * attachToRoot false, root only supplies layout parameters and the new view is left detached.
     */
    @NonNull
    public static ActivityEtcExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every parented inflate funnels here, so this is where the layout id and the component reach
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityEtcExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEtcExpressBinding>inflateInternal(inflater, R.layout.activity_etc_express, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is unattached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActivityEtcExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEtcExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEtcExpressBinding>inflateInternal(inflater, R.layout.activity_etc_express, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityEtcExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEtcExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns a generic binding, which is cast here; the cast holds only when
        // view is the root of activity_etc_express.
        return (ActivityEtcExpressBinding) bind(component, view, R.layout.activity_etc_express);
    }
}
