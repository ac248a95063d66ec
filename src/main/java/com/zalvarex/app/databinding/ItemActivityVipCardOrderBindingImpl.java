/*
 * Keeps the VIP card order row in step with its order through one dirty-bit word. setData stores
 * the order, sets bit 0x1 and requests a rebind, while construction and invalidateAll reset the
 * word to 0x2. When the rebind runs, executeBindings takes and clears the bits under the object
 * lock. It then reads name, status, plate number, fee and pay time from a single local copy of the
 * order, formats the plate and the fee through shared utilities, and writes all five texts. The
 * lock guards only the bit word and the hand-over of the order reference.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_vip_card_order: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemActivityVipCardOrderBindingImpl extends ItemActivityVipCardOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnDetails has only an id in the layout, so it is registered here to land at index 1 of
        // the bindings array that feeds the superclass field.
        sViewsWithIds.put(R.id.btnDetails, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemActivityVipCardOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 is the id-registered button, and 2 to 6 are
        // the tagged text views. sIncludes is null, so no included layout is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityVipCardOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, because the order is a plain
        // object, so onFieldChange is never reached from a change to it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the root gets a tag
        // again from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules a first pass even if setData is never called; that pass writes every text from
        // a null order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value instead of OR-ing into it; 0x2 alone passes
                // the 0x3 test in executeBindings, so a full redraw follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR.data id is accepted. Any other id returns false and changes nothing, and a
        // value that is not a VipCardOrderInfo throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipCardOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.app.bean.VipCardOrderInfo Data) {
        // The reference is stored before the bit is set under the lock, so the pass that clears
        // the bit reads this order. Null is allowed and blanks the plain texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new data property before the redraw is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this path never marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setData that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVipName = null;
        java.lang.String dataStatusDesc = null;
        java.lang.String dataPlateNumber = null;
        java.lang.CharSequence textHandleUtilLicensePlateTextHandleDataPlateNumber = null;
        int dataPeriodicFee = 0;
        java.lang.String javaLangStringAmountUtilCentToYuanStringDataPeriodicFee = null;
        java.lang.String dataPaySuccessTime = null;
        // The field is read once into a local, so every value below comes from the same order even
        // if setData swaps it meanwhile.
        com.zalvarex.app.bean.VipCardOrderInfo data = mData;

        // Either bit forces a full recompute: 0x1 for a new order, 0x2 for a refresh. For example,
        // after setData on a built row the word is 0x1, and 0x1 & 0x3 = 1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the locals keep their defaults, null texts and a fee of 0, and
                // the plate and fee utilities below are still called with those values.
                if (data != null) {
                    // read data.vipName
                    dataVipName = data.vipName;
                    // read data.statusDesc
                    dataStatusDesc = data.statusDesc;
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.periodicFee
                    dataPeriodicFee = data.periodicFee;
                    // read data.paySuccessTime
                    dataPaySuccessTime = data.paySuccessTime;
                }

                // read TextHandleUtil.licensePlateTextHandle(data.plateNumber)
                textHandleUtilLicensePlateTextHandleDataPlateNumber = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(dataPlateNumber);
                // read ("¥") + (AmountUtil.centToYuanString(data.periodicFee))
                javaLangStringAmountUtilCentToYuanStringDataPeriodicFee = ("¥") + (com.zalvarex.common.util.AmountUtil.centToYuanString(dataPeriodicFee));
        }
        // All five texts are written on any dirty pass, because there is no bit for each field.
        // Changing one field of the order therefore takes another setData call before it shows.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataVipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStatusDesc);
            // Shows the CharSequence that TextHandleUtil.licensePlateTextHandle returns for the
            // plate number, not the raw string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textHandleUtilLicensePlateTextHandleDataPlateNumber);
            // The fee text is "¥" followed by AmountUtil.centToYuanString of the int fee, so a
            // null order still yields the sign followed by that util's output for 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringAmountUtilCentToYuanStringDataPeriodicFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPaySuccessTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
