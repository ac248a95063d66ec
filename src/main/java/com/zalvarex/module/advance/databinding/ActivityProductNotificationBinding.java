/*
 * Gives typed access to the five named views of activity_product_notification: three buttons
 * (play, record, submit), a text view for the record time, and a WebView. Instances come only from
 * the static inflate or bind methods. These pass the layout's resource id to the ViewDataBinding
 * base, whose concrete binding supplies the found views to the protected constructor for storage
 * in final fields.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for activity_product_notification.
 */
public abstract class ActivityProductNotificationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnRecord;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final WebView wvWeb;

    /**
     * The parameter order must match the casts in the concrete constructor, where slots 1 to 5 map
     * to play, record, submit, record time and web view. Swapping two views of the same type would
     * compile but wire the wrong button.
     */
    protected ActivityProductNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnPlay
            , Button btnRecord
            , Button btnSubmit
            , TextView tvRecordTime
            , WebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.btnRecord = btnRecord;
        this.btnSubmit = btnSubmit;
        this.tvRecordTime = tvRecordTime;
        this.wvWeb = wvWeb;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only lends layout
     * parameters and the view is returned detached.
     */
    @NonNull
    public static ActivityProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parented inflation ends here. This overload alone passes the layout id and the chosen
     * component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductNotificationBinding>inflateInternal(inflater, R.layout.activity_product_notification, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no parent layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityProductNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parentless path always passes null and false, whatever component is given.
     */
    @NonNull
    @Deprecated
    public static ActivityProductNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductNotificationBinding>inflateInternal(inflater, R.layout.activity_product_notification, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout, using the default component, instead of
     * inflating a fresh tree.
     */
    public static ActivityProductNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of activity_product_notification.
        return (ActivityProductNotificationBinding) bind(component, view, R.layout.activity_product_notification);
    }
}
