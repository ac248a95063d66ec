/*
 * Exposes the views of the adv_activity_cls_additional_info layout as typed final fields and
 * supplies the static ways to get a binding for it. The inflate overloads that take no component
 * fetch the default one from DataBindingUtil and forward to their deprecated twins. Those twins
 * call inflateInternal with this layout's resource id. The bind pair works the same way for a view
 * that already exists. A subclass passes every view through the protected constructor, so each
 * field is set once and, being final, keeps that view for the binding's lifetime.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.MainColorTextView;
import com.zalvarex.module.advance.R;

public abstract class AdvActivityClsAdditionalInfoBinding extends ViewDataBinding {
    /**
     * The fields below each refer to one view of the layout, in the order the constructor takes
     * them.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout clDeviceInfo;
    @NonNull
    public final EditText etEtc;
    @NonNull
    public final EditText etObu;
    @NonNull
    public final ImageView ivCarBodyPhoto;
    @NonNull
    public final ImageView ivCarFrontPhoto;
    @NonNull
    public final ImageView ivCleanEtc;
    @NonNull
    public final ImageView ivCleanObu;
    @NonNull
    public final ImageView ivCloseCarBody;
    @NonNull
    public final ImageView ivCloseCarFront;
    @NonNull
    public final LinearLayout llBtnLayout;
    @NonNull
    public final RelativeLayout rlInputETC;
    @NonNull
    public final RecyclerView rvCarInfo;
    @NonNull
    public final MainColorTextView tvBle;
    @NonNull
    public final TextView tvDeviceText;
    @NonNull
    public final TextView tvETCExample;
    @NonNull
    public final TextView tvETCText;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView tvIDText;
    @NonNull
    public final TextView tvObuExample;
    @NonNull
    public final TextView tvObuText;
    /**
     * Views arrive in the same order as the field declarations. _localFieldCount tells the base
     * class how many observable fields it must track for this binding.
     */
    protected AdvActivityClsAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, ConstraintLayout clDeviceInfo, EditText etEtc, EditText etObu,
        ImageView ivCarBodyPhoto, ImageView ivCarFrontPhoto, ImageView ivCleanEtc,
        ImageView ivCleanObu, ImageView ivCloseCarBody, ImageView ivCloseCarFront,
        LinearLayout llBtnLayout, RelativeLayout rlInputETC, RecyclerView rvCarInfo,
        MainColorTextView tvBle, TextView tvDeviceText, TextView tvETCExample, TextView tvETCText,
        TextView tvErrorMessage, TextView tvIDText, TextView tvObuExample, TextView tvObuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clDeviceInfo = clDeviceInfo;
        this.etEtc = etEtc;
        this.etObu = etObu;
        this.ivCarBodyPhoto = ivCarBodyPhoto;
        this.ivCarFrontPhoto = ivCarFrontPhoto;
        this.ivCleanEtc = ivCleanEtc;
        this.ivCleanObu = ivCleanObu;
        this.ivCloseCarBody = ivCloseCarBody;
        this.ivCloseCarFront = ivCloseCarFront;
        this.llBtnLayout = llBtnLayout;
        this.rlInputETC = rlInputETC;
        this.rvCarInfo = rvCarInfo;
        this.tvBle = tvBle;
        this.tvDeviceText = tvDeviceText;
        this.tvETCExample = tvETCExample;
        this.tvETCText = tvETCText;
        this.tvErrorMessage = tvErrorMessage;
        this.tvIDText = tvIDText;
        this.tvObuExample = tvObuExample;
        this.tvObuText = tvObuText;
    }
    /**
     * If attachToRoot is true, the inflated view is added to root. If it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static AdvActivityClsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityClsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by its resource id and returns the binding made for
        // its root view, typed as this class.
        return ViewDataBinding.<AdvActivityClsAdditionalInfoBinding>inflateInternal(inflater, R.layout.adv_activity_cls_additional_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is attached to nothing and takes no layout parameters
     * from a container.
     */
    @NonNull
    public static AdvActivityClsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvActivityClsAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdvActivityClsAdditionalInfoBinding>inflateInternal(inflater, R.layout.adv_activity_cls_additional_info, null, false, component);
    }
    /**
     * The lookup is keyed by this layout's id, so the view passed in should be the root inflated
     * from this layout.
     */
    public static AdvActivityClsAdditionalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvActivityClsAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call finds the binding by layout id and returns a ViewDataBinding, which
        // the cast narrows to this class.
        return (AdvActivityClsAdditionalInfoBinding)bind(component, view, R.layout.adv_activity_cls_additional_info);
    }
}
