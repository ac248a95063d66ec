/*
 * Gives typed access to the views of the adv_dialog_edit_expressnum layout and to its postalInfo
 * variable. Callers get an instance from one of the inflate or bind factories. Each factory hands
 * this layout's id to ViewDataBinding and casts what comes back to this type. The protected
 * constructor fills the final view fields once. The address section is exposed as a nested
 * binding, layoutPostal, rather than as plain views, so its own variables are set through that
 * object.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PostalInfo;

/**
 * Binding for adv_dialog_edit_expressnum.
 */
public abstract class AdvDialogEditExpressnumBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etTrackNo;

    @NonNull
    public final FrameLayout fmClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AdvLayoutPostalAddressBinding layoutPostal;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final View viewBg;

    /**
     * Holds the value last passed to setPostalInfo and stays null until then. The subclass writes
     * it; getPostalInfo only reads it back.
     */
    @Bindable
    protected PostalInfo mPostalInfo;

    /**
     * Each view argument is stored unchanged in its final field, so the caller must pass the views
     * found in the inflated layout in exactly this order. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AdvDialogEditExpressnumBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , EditText etTrackNo
            , FrameLayout fmClear
            , ImageView ivClose
            , AdvLayoutPostalAddressBinding layoutPostal
            , RelativeLayout rlContent
            , View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etTrackNo = etTrackNo;
        this.fmClear = fmClear;
        this.ivClose = ivClose;
        this.layoutPostal = layoutPostal;
        this.rlContent = rlContent;
        this.viewBg = viewBg;
    }

    /**
     * The concrete binding stores the value here and schedules a rebind; null is accepted.
     */
    public abstract void setPostalInfo(@Nullable PostalInfo postalInfo);

    @Nullable
    public PostalInfo getPostalInfo() {
        return mPostalInfo;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static AdvDialogEditExpressnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument goes unchanged to inflateInternal together with this layout's id.
     */
    @NonNull
    @Deprecated
    public static AdvDialogEditExpressnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogEditExpressnumBinding>inflateInternal(inflater, R.layout.adv_dialog_edit_expressnum, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static AdvDialogEditExpressnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the single-argument form, but with an explicit component.
     */
    @NonNull
    @Deprecated
    public static AdvDialogEditExpressnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvDialogEditExpressnumBinding>inflateInternal(inflater, R.layout.adv_dialog_edit_expressnum, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static AdvDialogEditExpressnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvDialogEditExpressnumBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this binding type.
        return (AdvDialogEditExpressnumBinding) bind(component, view, R.layout.adv_dialog_edit_expressnum);
    }
}
