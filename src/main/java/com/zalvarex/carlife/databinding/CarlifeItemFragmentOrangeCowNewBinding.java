/*
 * Holds typed references to the views of the carlife_item_fragment_orange_cow_new layout, together
 * with the OrangeCowStoreBean they show, and provides the static factories that create such a
 * binding. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. Both return the concrete subclass chosen by the data
 * binding component, which receives the looked-up views through the protected constructor. Callers
 * then pass a store to setItem; the subclass stores it, marks the binding dirty and schedules the
 * views to be refreshed.
 */
package com.zalvarex.carlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;

public abstract class CarlifeItemFragmentOrangeCowNewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvNotOpen;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout linDiscount;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final TextView tvAddrss;

    @NonNull
    public final TextView tvBusinessHours1;

    @NonNull
    public final TextView tvBusinessHours2;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenStatus;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final View verticalLine;

    @Bindable
    protected OrangeCowStoreBean mItem;

    /**
     * The views arrive already found by the subclass. _localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected CarlifeItemFragmentOrangeCowNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     CardView cvNotOpen, ImageView ivHead, LinearLayout linDiscount,
                                                     RecyclerView rvCategories, TextView tvAddrss, TextView tvBusinessHours1,
                                                     TextView tvBusinessHours2, TextView tvDistance, TextView tvName,
                                                     TextView tvOpenStatus, TextView tvScore, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvNotOpen = cvNotOpen;
        this.ivHead = ivHead;
        this.linDiscount = linDiscount;
        this.rvCategories = rvCategories;
        this.tvAddrss = tvAddrss;
        this.tvBusinessHours1 = tvBusinessHours1;
        this.tvBusinessHours2 = tvBusinessHours2;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvOpenStatus = tvOpenStatus;
        this.tvScore = tvScore;
        this.verticalLine = verticalLine;
    }

    /**
     * The subclass stores the item, flags it dirty and requests a rebind. Null is accepted and
     * sets the bound texts to null.
     */
    public abstract void setItem(@Nullable OrangeCowStoreBean item);

    @Nullable
    public OrangeCowStoreBean getItem() {
        return mItem;
    }

    @NonNull
    public static CarlifeItemFragmentOrangeCowNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null when none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentOrangeCowNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (CarlifeItemFragmentOrangeCowNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_orange_cow_new, root, attachToRoot, component);
    }

    @NonNull
    public static CarlifeItemFragmentOrangeCowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarlifeItemFragmentOrangeCowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view gets no layout parameters until it is added to a
        // container.
        return (CarlifeItemFragmentOrangeCowNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carlife_item_fragment_orange_cow_new, null, false, component);
    }

    public static CarlifeItemFragmentOrangeCowNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarlifeItemFragmentOrangeCowNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to pick the binding for a view already inflated from this layout.
        return (CarlifeItemFragmentOrangeCowNewBinding)bind(component, view, R.layout.carlife_item_fragment_orange_cow_new);
    }
}
