/*
 * Implements the buy-card binding. A seven-slot view map is built once in the constructor, and a
 * two-bit dirty mask then decides when name, displayPrice and introduce are copied into three
 * id-less text views. setData and invalidateAll set bits under the object lock and request a
 * rebind, and executeBindings takes and clears the mask before touching views. The RecyclerView
 * and the two other id views are only handed to the base class; nothing here fills them.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_vip_card_buy: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemActivityVipCardBuyBindingImpl extends ItemActivityVipCardBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indexes 1 to 3. Index 0 is the root, and indexes 4 to 6 are the views without
        // ids that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBtnBuy, 1);
        sViewsWithIds.put(R.id.rvEquity, 2);
        sViewsWithIds.put(R.id.tvMoreEquity, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemActivityVipCardBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three views with ids, and three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityVipCardBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the texts match whatever mData holds, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 alone. executeBindings tests dirtyFlags & 0x3, which
                // is 0x2 here, so all three texts are rewritten.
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
        // Only BR.data is accepted. Other ids return false without changing state, and a
        // non-VipCardInfo value fails at the cast.
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalvarex.app.bean.VipCardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Keeps any bit already pending: after invalidateAll, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change made during the updates below leaves a
        // new bit and gets another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataDisplayPrice = null;
        java.lang.String dataIntroduce = null;
        com.zalvarex.app.bean.VipCardInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, all three strings stay null and each text view is set from null,
                // so no stale card details remain.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.displayPrice
                    dataDisplayPrice = data.displayPrice;
                    // read data.introduce
                    dataIntroduce = data.introduce;
                }
        }
        // All three setText calls share one mask test, so setting data rewrites every text even
        // when only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
