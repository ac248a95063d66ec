/*
 * Fills the VIP card advert component from one VipCardInfo. The constructor collects eight views
 * and passes all of them to the parent, the root ConstraintLayout included. setData marks the card
 * dirty and schedules a rebind. executeBindings then writes the card name, a description built
 * from a fixed prefix plus the name, and the settlement price formatted by AmountUtil.
 * mDirtyFlags, guarded by synchronizing on this, decides whether a pass writes anything.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * 会员卡广告组件
 */
public class ComponentVipCardAdvterBindingImpl extends ComponentVipCardAdvterBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 come from these IDs. Slots 0 to 3, the root and the three text views that
     * receive data, are found without an ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPriceUnit, 4);
        sViewsWithIds.put(R.id.rvEquity, 5);
        sViewsWithIds.put(R.id.flBtn, 6);
        sViewsWithIds.put(R.id.btnOpen, 7);
    }

    public ComponentVipCardAdvterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentVipCardAdvterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clVipCard, so no separate root field is kept. The cast order
        // must match the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already found the root and the three data-bound text views, so their
        // layout tags are cleared here.
        this.clVipCard.setTag(null);
        this.tvCardName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets bit 1 only, so the first pass writes all three text views even before a card is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, discards the all-ones starting value.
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
        // Only BR.data is accepted; other IDs return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalvarex.app.bean.VipCardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing bit 0 keeps any pending invalidateAll bit.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setData made during this pass set a new
            // bit and cause another pass.
            mDirtyFlags = 0;
        }
        com.zalvarex.app.bean.VipCardInfo data = mData;
        int dataSettlementPrice = 0;
        java.lang.String dataName = null;
        java.lang.String dataNameJavaLangStringDataName = null;
        java.lang.String amountUtilCentToYuanStringDataSettlementPrice = null;

        // The 0x3 mask makes either bit recompute everything. Trace: constructor 0x2, then setData
        // gives 0x3, then this pass clears it to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null card the name stays null and the price stays 0. The description then
                // becomes the prefix joined to the text "null", and the price view shows
                // AmountUtil's result for 0.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.settlementPrice
                    dataSettlementPrice = data.settlementPrice;
                }


                // read ("您的爱车有机会获得") + (data.name)
                dataNameJavaLangStringDataName = ("您的爱车有机会获得") + (dataName);
                // read AmountUtil.centToYuanString(data.settlementPrice)
                amountUtilCentToYuanStringDataSettlementPrice = (com.zalvarex.common.util.AmountUtil.centToYuanString((dataSettlementPrice)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataNameJavaLangStringDataName);
            // The price view gets only the formatted number. The currency unit sits in the
            // separate tvPriceUnit view, which this class never writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, amountUtilCentToYuanStringDataSettlementPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
