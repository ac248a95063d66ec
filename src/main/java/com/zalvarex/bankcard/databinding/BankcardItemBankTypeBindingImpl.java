/*
 * Binds one bank row: a CanSignBank set through setBank or setVariable fills the bank icon, the
 * pay method name, the service rate text and the bind card type. Setters and invalidateAll set
 * bits in the shared mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits, reads the bean once and pushes the values to the views. The constructor
 * stores all six mapped views before its first invalidateAll, so every view field is set before
 * any bind runs.
 */
package com.zalvarex.bankcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

public class BankcardItemBankTypeBindingImpl extends BankcardItemBankTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_more has no bound value, so it is found by id and placed in slot 5 of the bindings
        // array; slots 0 to 4 hold the views this binding writes to or keeps.
        sViewsWithIds.put(R.id.iv_more, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BankcardItemBankTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views, indexed as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankcardItemBankTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each written view has its tag cleared so the tag is free once the view is held in a
        // field; ivMore gets no such call.
        this.ivBank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBindCardType.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows them to 0x2 and
        // asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing is enough here, because 0x2 alone passes the 0x3
                // test in executeBindings and refreshes every written view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies the field and resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.bank belongs to this layout; any other id returns false so the caller can
            // tell the variable was not taken, and a value of the wrong type fails the cast.
            if (BR.bank == variableId) {
                setBank((com.zalvarex.bankcard.bean.CanSignBank) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBank(@Nullable com.zalvarex.bankcard.bean.CanSignBank Bank) {
        // The reference is stored before bit 0x1 is set, so a bind that sees the bit reads the new
        // bank; notifyPropertyChanged then tells listeners on BR.bank.
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bank);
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
            // Copying and clearing under the lock means a setBank made during this pass sets a
            // fresh bit and requests another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankShowServRate = null;
        boolean bankShowServRateTurnDirtyFlag = false;
        com.zalvarex.bankcard.bean.CanSignBank bank = mBank;
        java.lang.String bankIcon = null;
        java.lang.String bankPayMethodName = null;
        java.lang.String bankShowBindCardType = null;
        int bankShowServRateViewVISIBLEViewGONE = 0;
        boolean bankIconIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bank every read stays null: the rate view is then hidden, and
                // loadImage receives an empty string for the icon.
                if (bank != null) {
                    // read bank.showServRate()
                    bankShowServRate = bank.showServRate();
                    // read bank.payMethodName
                    bankPayMethodName = bank.getPayMethodName();
                    // read bank.icon
                    bankIcon = bank.getIcon();
                    // read bank.showBindCardType()
                    bankShowBindCardType = bank.showBindCardType();
                }


                bankShowServRateTurnDirtyFlag = (bankShowServRate) == (null);
                // read bank.icon == null
                bankIconIsEmpty = ((bankIcon) == (null));
            // Bits 0x4 to 0x20 only record which side of each choice was taken, in the local copy;
            // they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(bankShowServRateTurnDirtyFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankIconIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hidden when there is no service rate
                bankShowServRateViewVISIBLEViewGONE = ((bankShowServRateTurnDirtyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x20 is set only when the icon is null, so a null icon becomes "" while a non-null
        // icon passes through unchanged.
        if ((dirtyFlags & 0x20L) != 0) {

                    // read bank.icon == null ? "" : bank.icon
                    bankIcon = ((bankIconIsEmpty) ? ("") : (bankIcon));
        }
        // For example, after setBank with a bank whose showServRate() returns null, 0x1 passes
        // this test, mboundView4 gets null text and GONE, and the other views still update from
        // the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivBank, bankIcon, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankPayMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bankShowServRate);
            this.mboundView4.setVisibility(bankShowServRateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindCardType, bankShowBindCardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
        flag 2 (0x4L): bank.showServRate() == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bank.showServRate() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bank.icon == null ? "" : bank.icon
        flag 5 (0x20L): bank.icon == null ? "" : bank.icon
    flag mapping end*/
}
