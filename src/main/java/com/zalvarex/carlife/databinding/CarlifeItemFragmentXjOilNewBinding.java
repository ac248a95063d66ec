/*
 * Holds typed references to ten views of the carlife_item_fragment_xj_oil_new layout, together
 * with the NewGasStationBean they display. The views are one ConstraintLayout for tags, four
 * LinearLayout rows for prices and discounts, a label RecyclerView and four texts. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. Both return the concrete subclass chosen by the data binding component,
 * which hands the looked-up views to the protected constructor and implements setItem.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.NewGasStationBean;

public abstract class CarlifeItemFragmentXjOilNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout conTag;

    @NonNull
    public final LinearLayout linCityPrice;

    @NonNull
    public final LinearLayout linDiscount1;

    @NonNull
    public final LinearLayout linDiscount2;

    @NonNull
    public final LinearLayout llPreferentialPrice;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPreferentialPrice;

    @Bindable
    protected NewGasStationBean mItem;

    /**
     * The views come already found by the subclass. _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected CarlifeItemFragmentXjOilNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout conTag, LinearLayout linCityPrice, LinearLayout linDiscount1,
                                                 LinearLayout linDiscount2, LinearLayout llPreferentialPrice,
                                                 RecyclerView rvLabel, TextView tvAddress, TextView tvDistance,
                                                 TextView tvName, TextView tvPreferentialPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conTag = conTag;
        this.linCityPrice = linCityPrice;
        this.linDiscount1 = linDiscount1;
        this.linDiscount2 = linDiscount2;
        this.llPreferentialPrice = llPreferentialPrice;
        this.rvLabel = rvLabel;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvPreferentialPrice = tvPreferentialPrice;
    }

    /**
     * The subclass decides how a new item, including null, updates the views.
     */
    public abstract void setItem(@Nullable NewGasStationBean item);

    @Nullable
    public NewGasStationBean getItem() {
        // Returns whatever was last stored in mItem, or null if nothing was set.
        return mItem;
    }

    @NonNull
    public static CarlifeItemFragmentXjOilNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentXjOilNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view stays detached and only borrows root's layout
        // parameters.
        return (CarlifeItemFragmentXjOilNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil_new, root, attachToRoot, component);
    }

    @NonNull
    public static CarlifeItemFragmentXjOilNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentXjOilNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent, so there are no layout parameters until the view is attached.
        return (CarlifeItemFragmentXjOilNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_xj_oil_new, null, false, component);
    }

    public static CarlifeItemFragmentXjOilNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarlifeItemFragmentXjOilNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view of this layout by its layout id.
        return (CarlifeItemFragmentXjOilNewBinding)bind(component, view, R.layout.carlife_item_fragment_xj_oil_new);
    }
}
