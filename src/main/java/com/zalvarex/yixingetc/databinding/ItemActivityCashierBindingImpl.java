/*
 * Fills a payment-method row from a PayTypeBean: payName, hint and the service-charge text go
 * straight into three text views. The check box, both images and viewClick are found by id but are
 * not written here. setPayType or setVariable stores the bean, flags it under the instance lock
 * and requests a rebind. executeBindings then takes and clears the flags and writes the three
 * texts.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class ItemActivityCashierBindingImpl extends ItemActivityCashierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id only take slots 4 to 7; slots 1 to 3 hold the bound text views, and
        // slot 0 holds the RelativeLayout root.
        sViewsWithIds.put(R.id.ivPayType, 4);
        sViewsWithIds.put(R.id.ivRecommend, 5);
        sViewsWithIds.put(R.id.cbSelect, 6);
        sViewsWithIds.put(R.id.viewClick, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * 0x1 marks a new payType and 0x2 a full invalidation; -1 sets every bit, so the row counts as
     * pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActivityCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the root and the three bound text views once they are held in
        // fields.
        this.tvHint.setTag(null);
        this.tvPayType.setTag(null);
        this.tvServiceCharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with 0x2, which still passes the 0x3 test, so a full
                // rebind follows.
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
        // Variable id 6 is payType; other ids return false without side effects, and a value that
        // is not a PayTypeBean throws ClassCastException.
        if (6 == variableId) {
            setPayType((com.zalvarex.yixingetc.bean.PayTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable com.zalvarex.yixingetc.bean.PayTypeBean PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Takes and clears the flags together under the lock, so a setPayType racing with this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payTypeHint = null;
        java.lang.String payTypeSrviceChargeText = null;
        java.lang.String payTypePayName = null;
        com.zalvarex.yixingetc.bean.PayTypeBean payType = mPayType;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payType leaves all three strings null, so each text view is cleared to
                // empty.
                if (payType != null) {
                    // read payType.hint
                    payTypeHint = payType.hint;
                    // read payType.getSrviceChargeText()
                    payTypeSrviceChargeText = payType.getSrviceChargeText();
                    // read payType.payName
                    payTypePayName = payType.payName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls setText directly, so each pass rewrites the text even when it has not changed.
            this.tvHint.setText(payTypeHint);
            this.tvPayType.setText(payTypePayName);
            this.tvServiceCharge.setText(payTypeSrviceChargeText);
        }
    }
}
