/*
 * Holds the six views of the change guidance layout, a scroll web view, a progress bar, two
 * buttons and two layouts, as public final fields. Static inflate and bind methods return the
 * generated subclass. No bindable variables are declared, so there are no setters or pending
 * bindings of data, and callers work on the views directly.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ScrollWebView;
import com.zalvarex.module.advance.R;

public abstract class AdvActivityChangeGuidanceV2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnCancelChange;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final RelativeLayout flLayout;

    @NonNull
    public final LinearLayout llbtn;

    @NonNull
    public final ProgressBar webPb;

    @NonNull
    public final ScrollWebView wvWeb;

    /**
     * The subclass passes the views it found in the inflated layout in this parameter order.
     */
    protected AdvActivityChangeGuidanceV2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCancelChange
            , Button btnChange
            , RelativeLayout flLayout
            , LinearLayout llbtn
            , ProgressBar webPb
            , ScrollWebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelChange = btnCancelChange;
        this.btnChange = btnChange;
        this.flLayout = flLayout;
        this.llbtn = llbtn;
        this.webPb = webPb;
        this.wvWeb = wvWeb;
    }

    @NonNull
    public static AdvActivityChangeGuidanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent registered with DataBindingUtil; the deprecated overloads
        // take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityChangeGuidanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdvActivityChangeGuidanceV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_change_guidance_v2, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityChangeGuidanceV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityChangeGuidanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return (AdvActivityChangeGuidanceV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.adv_activity_change_guidance_v2, null, false, component);
    }

    public static AdvActivityChangeGuidanceV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityChangeGuidanceV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of adv_activity_change_guidance_v2 for the cast to this
        // binding class to hold.
        return (AdvActivityChangeGuidanceV2Binding)bind(component, view, R.layout.adv_activity_change_guidance_v2);
    }
}
