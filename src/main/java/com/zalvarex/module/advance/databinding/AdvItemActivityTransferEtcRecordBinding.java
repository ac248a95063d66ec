/*
 * Abstract binding for a transfer-record row. It exposes twelve views that the subclass passes in:
 * four buttons, the reason container and seven text views. It holds the bound TransferETCRecord in
 * mItem and offers inflate and bind factories that route to the deprecated overloads with the
 * default component. Of the exposed views, the binding writes only tvLicensePlateColor; the rest
 * keep what the layout or their users give them.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCRecord;

/**
 * Binding for adv_item_activity_transfer_etc_record.
 */
public abstract class AdvItemActivityTransferEtcRecordBinding extends ViewDataBinding {

    /**
     * No binding expression touches btnCancel, btnDetails, btnMail or btnTransferETC, so their
     * visibility and listeners stay as the layout or other code leaves them.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDetails;

    @NonNull
    public final Button btnMail;

    @NonNull
    public final Button btnTransferETC;

    /**
     * The binding writes neither llReason nor tvReason, so any showing or hiding of the reason
     * happens outside this class.
     */
    @NonNull
    public final LinearLayout llReason;

    /**
     * Each binding pass rewrites its text from item.newColorDesc, so text that a caller sets here
     * does not last.
     */
    @NonNull
    public final TextView tvLicensePlateColor;

    @NonNull
    public final TextView tvReason;

    /**
     * tvText1, tvText2, tvTextData1, tvTextData2 and tvType are all found by id, and the binding
     * never writes them.
     */
    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvTextData1;

    @NonNull
    public final TextView tvTextData2;

    @NonNull
    public final TextView tvType;

    /**
     * This field is null until setItem is called; getItem returns it as stored.
     */
    @Bindable
    protected TransferETCRecord mItem;

    /**
     * The subclass passes the views in layout slot order 1 to 12.
     */
    protected AdvItemActivityTransferEtcRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnDetails
            , Button btnMail
            , Button btnTransferETC
            , LinearLayout llReason
            , TextView tvLicensePlateColor
            , TextView tvReason
            , TextView tvText1
            , TextView tvText2
            , TextView tvTextData1
            , TextView tvTextData2
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDetails = btnDetails;
        this.btnMail = btnMail;
        this.btnTransferETC = btnTransferETC;
        this.llReason = llReason;
        this.tvLicensePlateColor = tvLicensePlateColor;
        this.tvReason = tvReason;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTextData1 = tvTextData1;
        this.tvTextData2 = tvTextData2;
        this.tvType = tvType;
    }

    public abstract void setItem(@Nullable TransferETCRecord item);

    @Nullable
    public TransferETCRecord getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemActivityTransferEtcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here; root and attachToRoot work as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<AdvItemActivityTransferEtcRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_record, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemActivityTransferEtcRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemActivityTransferEtcRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemActivityTransferEtcRecordBinding>inflateInternal(inflater, R.layout.adv_item_activity_transfer_etc_record, null, false, component);
    }

    public static AdvItemActivityTransferEtcRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemActivityTransferEtcRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root, because the result is cast to this type.
        return (AdvItemActivityTransferEtcRecordBinding) bind(component, view, R.layout.adv_item_activity_transfer_etc_record);
    }
}
