/*
 * Concrete binding for activity_balance_query. It turns the card variable into texts for four
 * TextViews. setCard stores the card, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads the card's name, colour, plate number and ETC number, and formats the plate and
 * number through TextHandleUtil. tvBalance is only located here and never written, so callers must
 * set its text. invalidateAll sets bit 0x2, so the first rebind fills the views even before any
 * card is set.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class ActivityBalanceQueryBindingImpl extends ActivityBalanceQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tvBalance needs an id entry. Slots 1 to 4 are found through the binding tags on
        // views that carry expressions, and slot 0 is the root FrameLayout, which gives the 6
        // slots requested below.
        sViewsWithIds.put(R.id.tvBalance, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBalanceQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. tvBalance, in slot 5, comes first, and
        // the plate TextView, in slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the expression-bound views once they have been mapped.
        this.tvCardID.setTag(null);
        this.tvCardName.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 belongs to the card. Either one triggers
                // the full recompute in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "card" variable
        if (11 == variableId) {
            setCard((com.zalvarex.yixingetc.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.zalvarex.yixingetc.bean.CardInfo Card) {
        // The field is written before the flag is set, so the rebind scheduled below sees the new
        // card. The views change later in executeBindings, not here.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11, then schedules the rebind through requestRebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCardName = null;
        com.zalvarex.yixingetc.bean.CardInfo card = mCard;
        java.lang.String cardColorDesc = null;
        java.lang.String cardPlateNumberCardEtcNo = null;
        java.lang.CharSequence licensePlateTextHandleCardPlateNumberLicensePlateTextHandle = null;
        java.lang.String cardEtcNo = null;
        java.lang.CharSequence etcNoTextHandleCardEtcNoEtcNoTextHandle = null;
        java.lang.String cardPlateNumber = null;

        // The 0x3 mask covers both the card bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, which is nonzero, so the texts are
        // computed even while the card is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card every local stays null, and both TextHandleUtil helpers are
                // still called with null.
                if (card != null) {
                    // read card
                    cardCardName = card.cardName;
                    cardColorDesc = card.colorDesc;
                    cardPlateNumberCardEtcNo = card.plateNumber;
                    // Both plate locals hold the same value, and only cardPlateNumberCardEtcNo is
                    // passed to the helper.
                    cardPlateNumber = cardPlateNumberCardEtcNo;
                    cardEtcNo = card.etcNo;
                }
                // read TextHandleUtil.licensePlateTextHandle(card.plateNumber)
                licensePlateTextHandleCardPlateNumberLicensePlateTextHandle = com.zalvarex.yixingetc.util.TextHandleUtil.licensePlateTextHandle(cardPlateNumberCardEtcNo);
                // read TextHandleUtil.etcNoTextHandle(card.etcNo)
                etcNoTextHandleCardEtcNoEtcNoTextHandle = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(cardEtcNo);
        }
        // Same mask as above, so the values computed there are always applied together. tvBalance
        // is not among them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, etcNoTextHandleCardEtcNoEtcNoTextHandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, licensePlateTextHandleCardPlateNumberLicensePlateTextHandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColorDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
