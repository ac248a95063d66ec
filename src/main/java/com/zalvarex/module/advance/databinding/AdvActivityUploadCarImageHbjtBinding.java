/*
 * Gives typed access to the six named views of adv_activity_upload_car_image_hbjt: a Next button,
 * two images (ivCarFront and ivCarHandle) each with a close image, and a message text. The static
 * inflate and bind methods reach ViewDataBinding with this layout id, which builds the layout's
 * concrete subclass. That subclass passes the found views to the protected constructor, which
 * keeps them in final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for adv_activity_upload_car_image_hbjt.
 */
public abstract class AdvActivityUploadCarImageHbjtBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivCarFront;

    @NonNull
    public final ImageView ivCarHandle;

    @NonNull
    public final ImageView ivCloseCarFront;

    @NonNull
    public final ImageView ivCloseCarHandle;

    @NonNull
    public final TextView tvMessage;

    /**
     * The four ImageView arguments come one after another in the order ivCarFront, ivCarHandle,
     * ivCloseCarFront, ivCloseCarHandle. A caller that swaps two of them still compiles but stores
     * the views in the wrong fields.
     */
    protected AdvActivityUploadCarImageHbjtBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , ImageView ivCarFront
            , ImageView ivCarHandle
            , ImageView ivCloseCarFront
            , ImageView ivCloseCarHandle
            , TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivCarFront = ivCarFront;
        this.ivCarHandle = ivCarHandle;
        this.ivCloseCarFront = ivCloseCarFront;
        this.ivCloseCarHandle = ivCloseCarHandle;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static AdvActivityUploadCarImageHbjtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityUploadCarImageHbjtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this layout id; the type argument fixes the return
        // type of the result.
        return ViewDataBinding.<AdvActivityUploadCarImageHbjtBinding>inflateInternal(inflater, R.layout.adv_activity_upload_car_image_hbjt, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityUploadCarImageHbjtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityUploadCarImageHbjtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<AdvActivityUploadCarImageHbjtBinding>inflateInternal(inflater, R.layout.adv_activity_upload_car_image_hbjt, null, false, component);
    }

    public static AdvActivityUploadCarImageHbjtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityUploadCarImageHbjtBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (AdvActivityUploadCarImageHbjtBinding) bind(component, view, R.layout.adv_activity_upload_car_image_hbjt);
    }
}
