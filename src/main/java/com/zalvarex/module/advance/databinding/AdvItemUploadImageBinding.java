/*
 * Declares the binding for the adv_item_upload_image cell: two ImageView handles, ivClose and
 * ivImage, plus a bindable String item. The inflate and bind overloads all reach ViewDataBinding
 * with R.layout.adv_item_upload_image, and the implementation provides setItem.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_upload_image.
 */
public abstract class AdvItemUploadImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    /**
     * Holds the last value given to setItem, or null before the first call. The implementation
     * writes nothing from it into ivImage, so loading the image is up to the caller.
     */
    @Bindable
    protected String mItem;

    /**
     * ivClose and ivImage arrive from bindings[1] and bindings[2], matching the implementation's
     * id table; swapping the parameters would swap the two images.
     */
    protected AdvItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivClose
            , ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvItemUploadImageBinding>inflateInternal(inflater, R.layout.adv_item_upload_image, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<AdvItemUploadImageBinding>inflateInternal(inflater, R.layout.adv_item_upload_image, null, false, component);
    }

    public static AdvItemUploadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an adv_item_upload_image layout.
        return (AdvItemUploadImageBinding) bind(component, view, R.layout.adv_item_upload_image);
    }
}
