/*
 * Declares the home-function grid item binding around one bindable FunctionBean, item. setItem is
 * abstract, and the subclass stores the bean and schedules a rebind. getItem returns whatever was
 * last stored. The static factories inflate butout_item_fragment_home_fun or bind an existing
 * view, and the overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.zalvarex.module.butout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.butout.R;

public abstract class ButoutItemFragmentHomeFunBinding extends ViewDataBinding {

    /**
     * Written only through setItem in the subclass and read by getItem and executeBindings. It is
     * null until setItem is called.
     */
    @Bindable
    protected FunctionBean mItem;

    protected ButoutItemFragmentHomeFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind, so views update on
     * the next pass rather than at once.
     */
    public abstract void setItem(@Nullable FunctionBean Item);

    /**
     * Returns the stored bean, which may be null if none was set or null was passed.
     */
    @Nullable
    public FunctionBean getItem() {
        return mItem;
    }

    /**
     * attachToRoot decides whether the view joins root or root only supplies layout parameters.
     */
    @NonNull
    public static ButoutItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemFragmentHomeFunBinding>inflateInternal(inflater, R.layout.butout_item_fragment_home_fun, root, attachToRoot, component);
    }

    @NonNull
    public static ButoutItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButoutItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ButoutItemFragmentHomeFunBinding>inflateInternal(inflater, R.layout.butout_item_fragment_home_fun, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    public static ButoutItemFragmentHomeFunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButoutItemFragmentHomeFunBinding bind(@NonNull View view, @Nullable Object component) {
        return (ButoutItemFragmentHomeFunBinding)bind(component, view, R.layout.butout_item_fragment_home_fun);
    }
}
