/*
 * Abstract binding for the adv_to_do_cls_examine layout, exposing its button, tips container and
 * two tip TextViews as final fields. Instances come either from the inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. A subclass finds the views and hands them to the constructor.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvToDoClsExamineBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClsFunction;

    @NonNull
    public final RelativeLayout rlClsTips;

    @NonNull
    public final TextView tvClsTipsMessage;

    @NonNull
    public final TextView tvClsTipsTitle;

    /**
     * Each view is assigned once; _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected AdvToDoClsExamineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClsFunction, RelativeLayout rlClsTips, TextView tvClsTipsMessage,
        TextView tvClsTipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClsFunction = btnClsFunction;
        this.rlClsTips = rlClsTips;
        this.tvClsTipsMessage = tvClsTipsMessage;
        this.tvClsTipsTitle = tvClsTipsTitle;
    }

    @NonNull
    public static AdvToDoClsExamineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoClsExamineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type rests on the layout id matching the binding class registered for
        // it.
        return ViewDataBinding.<AdvToDoClsExamineBinding>inflateInternal(inflater, R.layout.adv_to_do_cls_examine, root, attachToRoot, component);
    }

    @NonNull
    public static AdvToDoClsExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvToDoClsExamineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is not attached and receives no parent-derived layout
        // parameters.
        return ViewDataBinding.<AdvToDoClsExamineBinding>inflateInternal(inflater, R.layout.adv_to_do_cls_examine, null, false, component);
    }

    public static AdvToDoClsExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvToDoClsExamineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adv_to_do_cls_examine inflation for the cast to hold.
        return (AdvToDoClsExamineBinding)bind(component, view, R.layout.adv_to_do_cls_examine);
    }
}
