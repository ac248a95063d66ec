/*
 * Shows one CardInfo in a title row by copying etcNo, plateNumber and colorDesc into three text
 * views. setCard sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under the lock, reads the three fields from the card
 * when either bit is set, and writes them together. The constructor ends with invalidateAll, so
 * the texts are written once even if setCard is never called.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for item_activity_recharge_record_title: every view the binding names is found by its id
 * (an included layout by its include). The card variable fills the card number, plate and plate colour.
 */
public class ItemActivityRechargeRecordTitleBindingImpl extends ItemActivityRechargeRecordTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three text views have no binding tags, so they take fixed slots 1 to 3, and the root
        // LinearLayout is slot 0.
        sViewsWithIds.put(R.id.tvCardID, 1);
        sViewsWithIds.put(R.id.tvLicensePlate, 2);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityRechargeRecordTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, which match the indices read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityRechargeRecordTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that all view fields exist before the first executeBindings, which writes
        // null to all three texts when no card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; executeBindings treats it like the card bit, so
                // all three views are rewritten.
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
        if (BR.card == variableId) {
            setCard((com.zalvarex.module.st.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.card; any other id is refused. A non-CardInfo value for
            // that id throws ClassCastException.
            return variableSet;
    }

    public void setCard(@Nullable com.zalvarex.module.st.bean.CardInfo Card) {
        // Assigned before the flag is raised, so the rebind reads the new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so changes inside a CardInfo are not seen until setCard
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.st.bean.CardInfo card = mCard;
        java.lang.String cardEtcNo = null;
        java.lang.String cardPlateNumber = null;
        java.lang.String cardColorDesc = null;

        // For example, flags 0x1 after setCard give 0x1 & 0x3 = 1, so the card's fields are read;
        // with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves all three strings null.
                if (card != null) {
                    // read card.etcNo
                    cardEtcNo = card.etcNo;
                    // read card.plateNumber
                    cardPlateNumber = card.plateNumber;
                    // read card.colorDesc
                    cardColorDesc = card.colorDesc;
                }
        }
        // The same mask is checked again. All three texts are written in one block, so the row
        // never shows parts of two different cards.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCardID.setText(cardEtcNo);
            this.tvLicensePlate.setText(cardPlateNumber);
            this.tvLicensePlateColor.setText(cardColorDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
