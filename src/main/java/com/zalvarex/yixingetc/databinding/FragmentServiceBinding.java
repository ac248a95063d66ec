/*
 * Abstract base for the binding of the service fragment layout. It holds final references to ten
 * views of fragment_service and offers static inflate and bind entry points. The constructor only
 * stores the views a subclass resolves and passes the binding component and local field count on
 * to ViewDataBinding. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls
 * inflateInternal or bind with R.layout.fragment_service and casts the result.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.yixingetc.R;

public abstract class FragmentServiceBinding extends ViewDataBinding {

    /**
     * These fields are assigned once in the constructor and marked NonNull, so a subclass must
     * pass a view for each; the constructor itself does not check them.
     */
    @NonNull
    public final ImageView ivContentTitle;
    @NonNull
    public final LinearLayout llETCVideoTutorial;
    @NonNull
    public final LinearLayout llETCdiscount;
    @NonNull
    public final LinearLayout llHlpe;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvETCVideoTutorial;
    @NonNull
    public final RecyclerView rvETCdiscount;
    @NonNull
    public final RecyclerView rvFunction;
    @NonNull
    public final RecyclerView rvHelp;
    @NonNull
    public final TextView tvTitle;

    protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContentTitle
        , LinearLayout llETCVideoTutorial
        , LinearLayout llETCdiscount
        , LinearLayout llHlpe
        , RelativeLayout rlTitle
        , RecyclerView rvETCVideoTutorial
        , RecyclerView rvETCdiscount
        , RecyclerView rvFunction
        , RecyclerView rvHelp
        , TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and
        // FragmentServiceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContentTitle = ivContentTitle;
        this.llETCVideoTutorial = llETCVideoTutorial;
        this.llETCdiscount = llETCdiscount;
        this.llHlpe = llHlpe;
        this.rlTitle = rlTitle;
        this.rvETCVideoTutorial = rvETCVideoTutorial;
        this.rvETCdiscount = rvETCdiscount;
        this.rvFunction = rvFunction;
        this.rvHelp = rvHelp;
        this.tvTitle = tvTitle;
    }


    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a detached root view that
        // the caller adds itself.
        return (FragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, null, false, bindingComponent);
    }
    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_service layout, and the result is cast to this
        // type.
        return (FragmentServiceBinding)bind(bindingComponent, view, R.layout.fragment_service);
    }
}
