/*
 * Fills the adv_item_preorder row from one PreorderInfo.RowsBean. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears both bits under the instance lock. If either bit was set, it reads every text
 * and visibility from the item and then writes them all to the views. The constructor captures 22
 * views from mapBindings, clears their tags and ends with invalidateAll, so the first pass runs
 * even before an item is set.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PreorderInfo;

/**
 * Binding implementation for adv_item_preorder: the order's source, payment status, package, number,
 * plate, phone, amount, date, refund amount and tracking number are bound from the item, and the
 * item's step and refund rules decide which actions show (every view carries a binding_N tag).
 */
public class AdvItemPreorderBindingImpl extends AdvItemPreorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so mapBindings locates every view, named or not, by its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 9 to 21 have no public field; they are reachable only here and only executeBindings
     * writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.view.View mboundView21;

    public AdvItemPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slot 0 is the root, slots 1 to 8 are the public
        // views and slots 9 to 21 are the private ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdvItemPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, so the tag no longer marks
        // it for lookup.
        this.mboundView0.setTag(null);
        this.linTrack.setTag(null);
        this.tvApplyRefund.setTag(null);
        this.tvApplyRefundAgain.setTag(null);
        this.tvCancelRefund.setTag(null);
        this.tvContinueDeal.setTag(null);
        this.tvEditTrackNo.setTag(null);
        this.tvEtcOrder.setTag(null);
        this.tvOrderProgress.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        // setRootTag links the root view to this binding before the first invalidation, so
        // DataBindingUtil can find the binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped. That is
                // harmless, because 0x2 alone already makes executeBindings rebind everything.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings instead of running it now, so several changes in a
        // row can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false with no change.
        if (BR.item == variableId) {
            setItem((PreorderInfo.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PreorderInfo.RowsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit. The lock pairs with the one in
            // executeBindings, so the bit cannot be lost between that method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's item property hear about the change first; the views change
        // only later, when executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; a change inside the item shows only after
        // another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setItem that arrives while the views
        // are being written sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderSource = null;
        java.lang.String itemShowPayStatus = null;
        java.lang.String itemPackageTypeName = null;
        java.lang.String itemOrderNo = null;
        java.lang.String itemPlateNum = null;
        java.lang.String itemMobileNum = null;
        java.lang.String itemShowPayAmount = null;
        java.lang.String itemCreatedTime = null;
        java.lang.String itemShowRefundAmount = null;
        java.lang.String itemTrackNumber = null;
        int itemRefundAmountVisibility = 0;
        int itemTrackNoVisibility = 0;
        int itemTrackArrowVisibility = 0;
        int itemBotDividerVisibility = 0;
        int itemEtcOrderVisibility = 0;
        int itemProcessVisibility = 0;
        int itemCancelVisibility = 0;
        int itemCancelAgainVisibility = 0;
        int itemRevokeCancelVisibility = 0;
        int itemInputTrackNoVisibility = 0;
        int itemContinueDealVisibility = 0;
        // Reads the field once into a local, so both blocks below use the same item even if
        // setItem runs meanwhile.
        PreorderInfo.RowsBean item = mItem;

        // Mask 0x3 tests both bits. After construction the flags are 0x2, and a setItem makes them
        // 0x3; either value passes. With 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every text is cleared and every visibility stays 0 (VISIBLE).
                if (item != null) {
                    // read item.orderSource()
                    itemOrderSource = item.orderSource();
                    // read item.showPayStatus()
                    itemShowPayStatus = item.showPayStatus();
                    // read item.packageTypeName
                    itemPackageTypeName = item.getPackageTypeName();
                    // read item.orderNo
                    itemOrderNo = item.getOrderNo();
                    // read item.plateNum
                    itemPlateNum = item.getPlateNum();
                    // read item.mobileNum
                    itemMobileNum = item.getMobileNum();
                    // read item.showPayAmount()
                    itemShowPayAmount = item.showPayAmount();
                    // read item.createdTime
                    itemCreatedTime = item.getCreatedTime();
                    // read item.showRefundAmount()
                    itemShowRefundAmount = item.showRefundAmount();
                    // read item.trackNumber
                    itemTrackNumber = item.getTrackNumber();
                    // read item.refundAmountVisibility()
                    itemRefundAmountVisibility = item.refundAmountVisibility();
                    // read item.trackNoVisibility()
                    itemTrackNoVisibility = item.trackNoVisibility();
                    // read item.trackArrowVisibility()
                    itemTrackArrowVisibility = item.trackArrowVisibility();
                    // read item.botDividerVisibility()
                    itemBotDividerVisibility = item.botDividerVisibility();
                    // read item.etcOrderVisibility()
                    itemEtcOrderVisibility = item.etcOrderVisibility();
                    // read item.processVisibility()
                    itemProcessVisibility = item.processVisibility();
                    // read item.cancelVisibility()
                    itemCancelVisibility = item.cancelVisibility();
                    // read item.cancelAgainVisibility()
                    itemCancelAgainVisibility = item.cancelAgainVisibility();
                    // read item.revokeCancelVisibility()
                    itemRevokeCancelVisibility = item.revokeCancelVisibility();
                    // read item.inputTrackNoVisibility()
                    itemInputTrackNoVisibility = item.inputTrackNoVisibility();
                    // read item.continueDealVisibility()
                    itemContinueDealVisibility = item.continueDealVisibility();
                }
        }
        // The write block repeats the mask, so views are touched only after a read. Every view is
        // rewritten on each pass, because one bit covers the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tracking row follows trackNoVisibility, while the edit-track-number action
            // further down follows inputTrackNoVisibility.
            this.linTrack.setVisibility(itemTrackNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemOrderSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemShowPayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemPackageTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemPlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemMobileNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemShowPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemCreatedTime);
            // The container follows refundAmountVisibility, while mboundView18 still receives the
            // refund amount text either way.
            this.mboundView17.setVisibility(itemRefundAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemShowRefundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemTrackNumber);
            this.mboundView20.setVisibility(itemTrackArrowVisibility);
            this.mboundView21.setVisibility(itemBotDividerVisibility);
            // Action names differ from the item's rules. Apply refund follows cancelVisibility,
            // apply again follows cancelAgainVisibility, cancel refund follows
            // revokeCancelVisibility, edit track number follows inputTrackNoVisibility and order
            // progress follows processVisibility.
            this.tvApplyRefund.setVisibility(itemCancelVisibility);
            this.tvApplyRefundAgain.setVisibility(itemCancelAgainVisibility);
            this.tvCancelRefund.setVisibility(itemRevokeCancelVisibility);
            this.tvContinueDeal.setVisibility(itemContinueDealVisibility);
            this.tvEditTrackNo.setVisibility(itemInputTrackNoVisibility);
            this.tvEtcOrder.setVisibility(itemEtcOrderVisibility);
            this.tvOrderProgress.setVisibility(itemProcessVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
