/*
 * Exposes eight views of adv_item_component_etc_list as public final fields. Code outside the
 * layout fills these views, since the layout declares no variables. The implementation passes the
 * views in a fixed order to the protected constructor. The static inflate and bind overloads
 * without a component pass the default component to their deprecated counterparts, which give the
 * layout id to the data binding library and return the matching implementation.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.library.widget.TintTexView;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_component_etc_list.
 */
public abstract class AdvItemComponentEtcListBinding extends ViewDataBinding {

    /**
     * Like every view field here, it is set once in the constructor and never reassigned, so a new
     * layout needs a new binding.
     */
    @NonNull
    public final LinearLayout layoutAccumulatedMonths;

    @NonNull
    public final TextView tvAccumulatedMonths;

    @NonNull
    public final TextView tvEtcNo;

    /**
     * Typed as TintTexView from com.base.library.widget rather than TextView, and the
     * implementation casts slot 4 to that class.
     */
    @NonNull
    public final TintTexView tvEtcStatus;

    @NonNull
    public final TextView tvEtcStatusText;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvLicensePlateColor;

    @NonNull
    public final TextView tvObuNo;

    /**
     * The parameter order must match the slot numbers 1 to 8 that the implementation assigns in
     * sViewsWithIds, and reordering one requires reordering the other, or views land in the wrong
     * fields or fail their casts.
     */
    protected AdvItemComponentEtcListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutAccumulatedMonths
            , TextView tvAccumulatedMonths
            , TextView tvEtcNo
            , TintTexView tvEtcStatus
            , TextView tvEtcStatusText
            , TextView tvLicensePlate
            , TextView tvLicensePlateColor
            , TextView tvObuNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccumulatedMonths = layoutAccumulatedMonths;
        this.tvAccumulatedMonths = tvAccumulatedMonths;
        this.tvEtcNo = tvEtcNo;
        this.tvEtcStatus = tvEtcStatus;
        this.tvEtcStatusText = tvEtcStatusText;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvObuNo = tvObuNo;
    }

    @NonNull
    public static AdvItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false the view is returned detached, and the caller
        // must add it to a parent.
        return ViewDataBinding.<AdvItemComponentEtcListBinding>inflateInternal(inflater, R.layout.adv_item_component_etc_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemComponentEtcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload always inflates detached, with no parent for layout parameters.
        return ViewDataBinding.<AdvItemComponentEtcListBinding>inflateInternal(inflater, R.layout.adv_item_component_etc_list, null, false, component);
    }

    public static AdvItemComponentEtcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemComponentEtcListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adv_item_component_etc_list.
        return (AdvItemComponentEtcListBinding) bind(component, view, R.layout.adv_item_component_etc_list);
    }
}
