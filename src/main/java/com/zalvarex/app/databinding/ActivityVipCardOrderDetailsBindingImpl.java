/*
 * Binds an order-details screen to one VipCardOrderInfo. The public constructor has mapBindings
 * collect the layout's 14 views into an array. The private constructor passes twelve of them to
 * the parent binding and keeps the root scroll view and one text view itself. setData stores the
 * order and sets a dirty bit, and requestRebind schedules executeBindings. executeBindings then
 * reads the order once and writes its icon, name, payment description, price and a greeting into
 * five views. Every method shares mDirtyFlags and reads or writes it only while synchronized on
 * this.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

public class ActivityVipCardOrderDetailsBindingImpl extends ActivityVipCardOrderDetailsBinding  {

    /**
     * Null because the layout contributes no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the bindings array. Slots 6 to 13 come from IDs. Slots 0 to 5,
     * the root and the views that receive data, have no entry here and are found by mapBindings
     * without an ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnVip, 6);
        sViewsWithIds.put(R.id.cardVipInfo, 7);
        sViewsWithIds.put(R.id.tvPlateNum, 8);
        sViewsWithIds.put(R.id.cardPayInfo, 9);
        sViewsWithIds.put(R.id.rvPayInfo, 10);
        sViewsWithIds.put(R.id.cardOrderInfo, 11);
        sViewsWithIds.put(R.id.rvOrder, 12);
        sViewsWithIds.put(R.id.tvBuyTip, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVipCardOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length, covering slots 0 through 13 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipCardOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing is observed, which is why
        // onFieldChange returns false. Each cast slot must line up with the parent constructor's
        // parameter order, or a view lands in the wrong field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings has already located these data-bound views, so their layout tags are cleared
        // here.
        this.ivOrderHead.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvPaymentType.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, so the first executeBindings fills every view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces the all-ones starting value with bit 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Any value stored under BR.data that is not a VipCardOrderInfo throws
            // ClassCastException here.
            setData((com.zalvarex.app.bean.VipCardOrderInfo) variable);
        }
        else {
            // Returning false for other IDs tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalvarex.app.bean.VipCardOrderInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing bit 0 keeps an invalidateAll bit that is still pending, so neither request is
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetPayTypeDesc = null;
        com.zalvarex.app.bean.VipCardOrderInfo data = mData;
        int dataPeriodicFee = 0;
        java.lang.String dataVipName = null;
        java.lang.String amountUtilCentToYuanStringDataPeriodicFee = null;
        java.lang.String dataIcon = null;
        java.lang.String javaLangStringDataVipName = null;
        java.lang.String mboundView1JavaLangStringDataVipName = null;
        java.lang.String javaLangStringAmountUtilCentToYuanStringDataPeriodicFee = null;

        // Mask 0x3 covers both bits, so a new data object and a full invalidation each recompute
        // every value. Trace: the constructor leaves 0x2, setData makes it 0x3, this pass reads
        // 0x3 and leaves 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and the fee stays 0. The price text then
                // becomes "¥" followed by whatever AmountUtil returns for 0.
                if (data != null) {
                    // read data.vipName
                    dataVipName = data.vipName;
                    // read data.getPayTypeDesc()
                    dataGetPayTypeDesc = data.getPayTypeDesc();
                    // read data.periodicFee
                    dataPeriodicFee = data.periodicFee;
                    // read data.icon
                    dataIcon = data.icon;
                }


                // read ("恭喜您成功开通") + (data.vipName)
                javaLangStringDataVipName = ("恭喜您成功开通") + (dataVipName);
                // read AmountUtil.centToYuanString(data.periodicFee)
                amountUtilCentToYuanStringDataPeriodicFee = (com.zalvarex.common.util.AmountUtil.centToYuanString((dataPeriodicFee)));
                // read ("恭喜您成功开通") + (data.vipName) + ("，即刻畅享超多权益")
                mboundView1JavaLangStringDataVipName = (javaLangStringDataVipName) + ("，即刻畅享超多权益");
                // read ("¥") + (AmountUtil.centToYuanString(data.periodicFee))
                javaLangStringAmountUtilCentToYuanStringDataPeriodicFee = ("¥") + (amountUtilCentToYuanStringDataPeriodicFee);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL, possibly null, goes to the library's ImageViewAttrAdapter. The
            // remaining four views receive their text through the standard TextView adapter.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivOrderHead, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1JavaLangStringDataVipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, dataVipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, javaLangStringAmountUtilCentToYuanStringDataPeriodicFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, dataGetPayTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
