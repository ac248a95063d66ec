/*
 * Binds the cashier layout to a CashierVm by writing the amount and plate number into two text
 * views. The constructor places the root, the two bound text views and eleven id-mapped views into
 * a 14-slot array and then schedules a first pass through invalidateAll. Dirty bits 0x1, from
 * setCashierVm, and 0x2, from invalidateAll, are kept under synchronized(this); executeBindings
 * takes and clears them, and either bit rebuilds both texts. No CashierVm field is observed, so
 * changes inside the view model show only after setCashierVm or invalidateAll is called again.
 */
package com.zalvarex.bankcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

public class BankcardActivityCashierBindingImpl extends BankcardActivityCashierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go into slots 3 to 13; slots 0 to 2 are the root,
        // tvAmount and tvLicensePlate, found through their binding tags.
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.lin_amount, 4);
        sViewsWithIds.put(R.id.tvPayMethodText, 5);
        sViewsWithIds.put(R.id.rvPayType, 6);
        sViewsWithIds.put(R.id.constrain_add_card, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_rate, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.btnPay, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BankcardActivityCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13, the highest being btnPay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BankcardActivityCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tags from slots 0 to 2 once mapping is done.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvLicensePlate.setTag(null);
        setRootTag(root);
        // Runs the first pass even without a view model, which shows "0.0" for the amount and ""
        // for the plate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false; a value that is not a CashierVm throws
        // ClassCastException at the cast.
        if (BR.cashierVm == variableId) {
            setCashierVm((com.zalvarex.bankcard.viewmodel.CashierVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashierVm(@Nullable com.zalvarex.bankcard.viewmodel.CashierVm CashierVm) {
        // Stored before the bit is set so the next pass reads the new reference.
        this.mCashierVm = CashierVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cashierVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter call made during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float cashierVmAmount = 0f;
        java.lang.String cashierVmPlateNumber = null;
        java.lang.String cashierVmAmountJavaLangString = null;
        boolean cashierVmPlateNumberJavaLangObjectNull = false;
        com.zalvarex.bankcard.viewmodel.CashierVm cashierVm = mCashierVm;
        java.lang.String cashierVmPlateNumberText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cashierVm != null) {
                    // read cashierVm.plateNumber
                    cashierVmPlateNumber = cashierVm.plateNumber;
                    // read cashierVm.amount
                    cashierVmAmount = cashierVm.amount;
                }

                // read cashierVm.plateNumber == null
                cashierVmPlateNumberJavaLangObjectNull = (cashierVmPlateNumber) == (null);
                // read cashierVm.amount + ""
                cashierVmAmountJavaLangString = cashierVmAmount + "";
            if((dirtyFlags & 0x3L) != 0) {
                // Only null is replaced with ""; an empty plate stays empty, and unlike the pay
                // screen this layout never hides the plate view.
                if(cashierVmPlateNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read cashierVm.plateNumber == null ? "" : cashierVm.plateNumber
                cashierVmPlateNumberText = ((cashierVmPlateNumberJavaLangObjectNull) ? ("") : (cashierVmPlateNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Amount text is plain float concatenation, for example 12.5f gives "12.5" and 100f
            // gives "100.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, cashierVmAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, cashierVmPlateNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashierVm
        flag 1 (0x2L): null
        flag 2 (0x4L): cashierVm.plateNumber == null ? "" : cashierVm.plateNumber
        flag 3 (0x8L): cashierVm.plateNumber == null ? "" : cashierVm.plateNumber
    flag mapping end*/
}
