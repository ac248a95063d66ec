/*
 * Concrete binding for an item_activity_cashier row that copies a PayTypeBean's hint, payName and
 * service-charge text into three text views. setPayType and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and, if either known bit is set, rewrites all three texts. The root and the bound views are
 * found by tag, and the other views by id through sViewsWithIds.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.PayTypeBean;

public class ItemActivityCashierBindingImpl extends ItemActivityCashierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 7 of the 8-slot bindings array; slots 0 to 3 hold the
        // root and the three text views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPayType, 4);
        sViewsWithIds.put(R.id.ivRecommend, 5);
        sViewsWithIds.put(R.id.cbSelect, 6);
        sViewsWithIds.put(R.id.viewClick, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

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
            , (com.base.library.widget.MarqueeTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvPayType.setTag(null);
        this.tvServiceCharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit only; since
                // executeBindings tests 0x3, this still forces a full rebind.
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
        // Only BR.payType is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.payType == variableId) {
            setPayType((PayTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable PayTypeBean PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field change events never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset under the lock, so a setPayType that arrives during
            // binding marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String payTypeHint = null;
        com.zalvarex.module.st.bean.PayTypeBean payType = mPayType;
        java.lang.CharSequence payTypeSrviceChargeText = null;
        java.lang.String payTypePayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payType leaves all three values null, which clears the texts. Example:
                // after setPayType the flags are 0x1, and 0x1 & 0x3 is 1, so the texts are read
                // and set.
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

            this.tvHint.setText(payTypeHint);
            this.tvPayType.setText(payTypePayName);
            this.tvServiceCharge.setText(payTypeSrviceChargeText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): null
    flag mapping end*/
}
