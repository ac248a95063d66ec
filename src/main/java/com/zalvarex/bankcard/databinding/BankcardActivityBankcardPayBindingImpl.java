/*
 * Connects the bank-card pay layout to a CashierVm: the constructor places the layout's views into
 * a 16-slot array, and executeBindings later copies the view model's amount, plate number and pay
 * service details into them. One long of dirty bits records what must be refreshed; setCashierVm
 * sets 0x1 and invalidateAll sets 0x2, and either bit makes executeBindings rebuild every value,
 * since all bindings hang on the one variable. The bits are only read or changed inside
 * synchronized(this). View model fields are read directly rather than observed, so later changes
 * inside CashierVm appear only after another setCashierVm or invalidateAll.
 */
package com.zalvarex.bankcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

public class BankcardActivityBankcardPayBindingImpl extends BankcardActivityBankcardPayBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot;
        // slots 8 to 15 are filled this way, while slots 0 to 7 hold the root and the views
        // carrying expressions, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 8);
        sViewsWithIds.put(R.id.lin_amount, 9);
        sViewsWithIds.put(R.id.lin_card, 10);
        sViewsWithIds.put(R.id.const_card, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.btnGetCode, 13);
        sViewsWithIds.put(R.id.etCode, 14);
        sViewsWithIds.put(R.id.btnPay, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public BankcardActivityBankcardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used, 15 for btnPay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BankcardActivityBankcardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is tracked; each cast
        // must match the view type at its slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.base.library.widget.DyeAbsorptionImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding tags that mapBindings used to find slots 0 to 7; the id-mapped views
        // in slots 8 to 15 are left untouched.
        this.etPhone.setTag(null);
        this.ivBank.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This card-number view has no public field; executeBindings is what writes into it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankType.setTag(null);
        this.tvLicensePlate.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no view model is ever set, so the views show the null
        // defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; nothing is lost because 0x2
                // alone passes the 0x3 test that gates every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cashierVm belongs to this layout; another id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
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
        // The reference is stored before the dirty bit is set, so the pass that sees 0x1 also sees
        // the new view model; null is accepted.
        this.mCashierVm = CashierVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that cashierVm changed, then requests the rebind
        // that applies it.
        notifyPropertyChanged(BR.cashierVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable field is registered, so no
        // field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when cashierVm is null; amount text is plain float
        // concatenation, so 0f gives "0.0", 12.5f gives "12.5" and 100f gives "100.0".
        float cashierVmAmount = 0f;
        java.lang.String cashierVmPlateNumber = null;
        java.lang.String cashierVmAmountJavaLangString = null;
        boolean cashierVmPlateNumberIsEmpty = false;
        int cashierVmPlateNumberIsEmptyViewGONEViewVISIBLE = 0;
        com.zalvarex.bankcard.viewmodel.CashierVm cashierVm = mCashierVm;
        com.zalvarex.bankcard.bean.PayService cashierVmPayService = null;
        java.lang.String cashierVmPayServiceShowCardType = null;
        java.lang.String cashierVmPayServiceShowBankName = null;
        java.lang.String cashierVmPayServicePhone = null;
        java.lang.String cashierVmPayServiceCardNo = null;
        java.lang.String cashierVmPayServiceIcon = null;
        boolean cashierVmPayServicePhoneJavaLangObjectNull = false;
        boolean cashierVmPayServiceCardNoJavaLangObjectNull = false;
        boolean cashierVmPayServiceIconJavaLangObjectNull = false;
        java.lang.String cashierVmPayServicePhoneText = null;
        java.lang.String cashierVmPayServiceCardNoText = null;
        java.lang.String cashierVmPayServiceIconText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves plate number, amount and pay service at their defaults.
                if (cashierVm != null) {
                    // read cashierVm.plateNumber
                    cashierVmPlateNumber = cashierVm.plateNumber;
                    // read cashierVm.amount
                    cashierVmAmount = cashierVm.amount;
                    // read cashierVm.payService
                    cashierVmPayService = cashierVm.payService;
                }

                // read cashierVm.amount + ""
                cashierVmAmountJavaLangString = cashierVmAmount + "";
                // read TextUtils.isEmpty(cashierVm.plateNumber)
                cashierVmPlateNumberIsEmpty = android.text.TextUtils.isEmpty(cashierVmPlateNumber);
            // Bits ORed here and in the blocks below go only into the local copy and record which
            // side of each conditional was taken, as in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either hides the plate view,
                // while a plate such as "A1" keeps it visible.
                if(cashierVmPlateNumberIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Without a pay service, phone, card number and icon become "" further down, while
                // bank name and card type stay null and are passed on as null.
                if (cashierVmPayService != null) {
                    // read cashierVm.payService.showCardType()
                    cashierVmPayServiceShowCardType = cashierVmPayService.showCardType();
                    // read cashierVm.payService.phone
                    cashierVmPayServicePhone = cashierVmPayService.getPhone();
                    // read cashierVm.payService.cardNo
                    cashierVmPayServiceCardNo = cashierVmPayService.getCardNo();
                    // read cashierVm.payService.showBankName()
                    cashierVmPayServiceShowBankName = cashierVmPayService.showBankName();
                    // read cashierVm.payService.icon
                    cashierVmPayServiceIcon = cashierVmPayService.getIcon();
                }

                // read TextUtils.isEmpty(cashierVm.plateNumber) ? View.GONE : View.VISIBLE
                cashierVmPlateNumberIsEmptyViewGONEViewVISIBLE = ((cashierVmPlateNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read cashierVm.payService.phone == null
                cashierVmPayServicePhoneJavaLangObjectNull = (cashierVmPayServicePhone) == (null);
                // read cashierVm.payService.cardNo == null
                cashierVmPayServiceCardNoJavaLangObjectNull = (cashierVmPayServiceCardNo) == (null);
                // read cashierVm.payService.icon == null
                cashierVmPayServiceIconJavaLangObjectNull = (cashierVmPayServiceIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cashierVmPayServicePhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashierVmPayServiceCardNoJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cashierVmPayServiceIconJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read cashierVm.payService.phone == null ? "" : cashierVm.payService.phone
                cashierVmPayServicePhoneText = ((cashierVmPayServicePhoneJavaLangObjectNull) ? ("") : (cashierVmPayServicePhone));
                // read cashierVm.payService.icon == null ? "" : cashierVm.payService.icon
                cashierVmPayServiceIconText = ((cashierVmPayServiceIconJavaLangObjectNull) ? ("") : (cashierVmPayServiceIcon));
                // read cashierVm.payService.cardNo == null ? "" : cashierVm.payService.cardNo
                cashierVmPayServiceCardNoText = ((cashierVmPayServiceCardNoJavaLangObjectNull) ? ("") : (cashierVmPayServiceCardNo));
        }
        // All eight bound views are written together whenever either trigger bit is set; there is
        // no update of single fields.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, cashierVmPayServicePhoneText);
            // The icon string, possibly empty, goes to BindingHelper.loadImage with a null
            // drawable argument.
            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivBank, cashierVmPayServiceIconText, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cashierVmPayServiceCardNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, cashierVmAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, cashierVmPayServiceShowBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankType, cashierVmPayServiceShowCardType);
            // Visibility is set before the text, the text is written even when the view is hidden,
            // and the raw plate value, possibly null, is used rather than an empty-string
            // substitute.
            this.tvLicensePlate.setVisibility(cashierVmPlateNumberIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, cashierVmPlateNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashierVm
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(cashierVm.plateNumber) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(cashierVm.plateNumber) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): cashierVm.payService.phone == null ? "" : cashierVm.payService.phone
        flag 5 (0x20L): cashierVm.payService.phone == null ? "" : cashierVm.payService.phone
        flag 6 (0x40L): cashierVm.payService.icon == null ? "" : cashierVm.payService.icon
        flag 7 (0x80L): cashierVm.payService.icon == null ? "" : cashierVm.payService.icon
        flag 8 (0x100L): cashierVm.payService.cardNo == null ? "" : cashierVm.payService.cardNo
        flag 9 (0x200L): cashierVm.payService.cardNo == null ? "" : cashierVm.payService.cardNo
    flag mapping end*/
}
