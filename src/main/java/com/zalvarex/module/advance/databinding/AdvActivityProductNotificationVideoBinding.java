/*
 * Holds the handles for adv_activity_product_notification_video, a confirm button and a VideoView,
 * set once in the protected constructor. It also offers the static inflate and bind entry points
 * that return this binding. Overloads without a component forward DataBindingUtil's default one;
 * the deprecated ones pass theirs on to ViewDataBinding.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_activity_product_notification_video.
 */
public abstract class AdvActivityProductNotificationVideoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    /**
     * The binding only holds this view; nothing here sets a source or starts playback.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * The subclass passes the button first and the VideoView second, matching its mapped slots.
     */
    protected AdvActivityProductNotificationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.videoView = videoView;
    }

    @NonNull
    public static AdvActivityProductNotificationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityProductNotificationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding, attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<AdvActivityProductNotificationVideoBinding>inflateInternal(inflater, R.layout.adv_activity_product_notification_video, root, attachToRoot, component);
    }

    @NonNull
    public static AdvActivityProductNotificationVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvActivityProductNotificationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent, so the root comes back detached.
        return ViewDataBinding.<AdvActivityProductNotificationVideoBinding>inflateInternal(inflater, R.layout.adv_activity_product_notification_video, null, false, component);
    }

    public static AdvActivityProductNotificationVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvActivityProductNotificationVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (AdvActivityProductNotificationVideoBinding) bind(component, view, R.layout.adv_activity_product_notification_video);
    }
}
