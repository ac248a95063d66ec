/*
 * Gives code typed access to the back button, image and status text of the
 * adv_activity_conversion_buyout_success layout. The static factories either inflate that layout
 * or bind to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one and delegate to deprecated overloads that name the layout by
 * resource id. The three views are fixed by the protected constructor and kept in final fields.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.R;

public abstract class AdvActivityConversionBuyoutSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvStatus;
    /**
     * Called by a subclass with the three views it found; they are assigned in declaration order
     * after the base class is set up.
     */
    protected AdvActivityConversionBuyoutSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnBack, ImageView ivImage, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivImage = ivImage;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static AdvActivityConversionBuyoutSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null when attachToRoot is false, in which case it only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityConversionBuyoutSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates by this layout's id and returns the binding of the resulting
        // root, typed as this class.
        return ViewDataBinding.<AdvActivityConversionBuyoutSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_conversion_buyout_success, root, attachToRoot, component);
    }
    @NonNull
    public static AdvActivityConversionBuyoutSuccessBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityConversionBuyoutSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvActivityConversionBuyoutSuccessBinding>inflateInternal(inflater, R.layout.adv_activity_conversion_buyout_success, null, false, component);
    }
    /**
     * The view is expected to be the root of this layout, since the lookup uses this layout's id.
     */
    public static AdvActivityConversionBuyoutSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityConversionBuyoutSuccessBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdvActivityConversionBuyoutSuccessBinding)bind(component, view, R.layout.adv_activity_conversion_buyout_success);
    }
}
