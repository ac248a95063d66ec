/*
 * Implements the card detail binding, which has one input, the BankCard. setBankcard sets flag 0
 * and invalidateAll sets flag 1. executeBindings reads and clears the flags under the lock; when
 * either flag is set, it copies the card's pay method name, masked number and icon URL into the
 * views. No field of the card is observed, so changes inside the same BankCard object show only
 * after setBankcard or invalidateAll is called again.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_activity_bank_card_detail: icon, bank name and masked number of
 * the card.
 */
public class BankcardActivityBankCardDetailBindingImpl extends BankcardActivityBankCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: the root LinearLayout takes slot 0, and the five views
        // with ids take slots 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consDetail, 1);
        sViewsWithIds.put(R.id.ivBank, 2);
        sViewsWithIds.put(R.id.tvBankName, 3);
        sViewsWithIds.put(R.id.tvCardNo, 4);
        sViewsWithIds.put(R.id.unBind, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardActivityBankCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankcardActivityBankCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) only forces a full pass; mask 0x3 covers it together with flag 0.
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
        // Any id other than bankcard is refused, and the method returns false.
        if (BR.bankcard == variableId) {
            setBankcard((com.zalvarex.bankcard.bean.BankCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankcard(@Nullable com.zalvarex.bankcard.bean.BankCard Bankcard) {
        this.mBankcard = Bankcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankcard);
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
            // Flags are copied and cleared under the lock, so a card set during the pass triggers
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.bean.BankCard bankcard = mBankcard;
        java.lang.String text0 = null;
        java.lang.String text1 = null;
        java.lang.String bankcardIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card all three values stay null, so the texts are cleared and the
                // icon shows the placeholder.
                if (bankcard != null) {
                    // read bankcard.getPayMethodName()
                    text0 = bankcard.getPayMethodName();
                    // read bankcard.showCardNo()
                    text1 = bankcard.showCardNo();
                    // read bankcard.icon
                    bankcardIcon = bankcard.getIcon();
                }
        }
        // Both blocks test the same mask 0x3, so reading and applying the card always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, text1);
            // icon_bank_test serves as placeholder while loading and as error image when the URL
            // is empty or fails.
            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivBank, bankcardIcon, getDrawableFromResource(this.ivBank, R.drawable.icon_bank_test));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankcard
        flag 1 (0x2L): null
    flag mapping end*/
}
