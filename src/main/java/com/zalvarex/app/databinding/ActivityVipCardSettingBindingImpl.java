/*
 * Fills the VIP card settings layout from one VipCardInfo. The constructor collects eight views
 * and hands seven to the parent, keeping the FrameLayout root. setData marks the card dirty and
 * schedules a rebind. executeBindings then writes the card's name and its styled price into two
 * text views. mDirtyFlags, guarded by synchronizing on this, records whether the next pass has
 * anything to write.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * 会员卡设置页面
 */
public class ActivityVipCardSettingBindingImpl extends ActivityVipCardSettingBinding  {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 come from these IDs. Slots 0 to 2, the root, the name view and the price view,
     * are found without an ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPriceUnit, 3);
        sViewsWithIds.put(R.id.rvEquity, 4);
        sViewsWithIds.put(R.id.btnSubscription, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.tvCycleText, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipCardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipCardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange stays false. The order of these
        // casts must match the parent constructor's parameters: cancel, subscription, list, name,
        // cycle, price, unit.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings has already found the two data-bound views and the root, so their layout
        // tags are cleared here.
        this.tvCardName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass writes both views even when no card has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones initial value in favour of the single
                // invalidateAll bit.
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
        // A non-VipCardInfo value stored under BR.data throws ClassCastException; any other
        // variable ID returns false.
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalvarex.app.bean.VipCardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is ORed in, so an invalidateAll that is still waiting survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing in one locked step means a setData made mid-pass raises a new
            // bit rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.zalvarex.app.bean.VipCardInfo data = mData;
        java.lang.String dataName1 = null;
        java.lang.CharSequence dataGetDisplayPriceSpannable = null;
        java.lang.CharSequence dataDisplayPriceSpannable = null;

        // Either bit triggers a full recompute. For example, 0x1 after setData and 0x2 after
        // invalidateAll both pass the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null card both values stay null, so the two views are set to null text.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.getDisplayPriceSpannable()
                    dataGetDisplayPriceSpannable = data.getDisplayPriceSpannable();
                }


                // read data.name
                dataName1 = dataName;
                // read data.getDisplayPriceSpannable()
                dataDisplayPriceSpannable = dataGetDisplayPriceSpannable;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, dataName1);
            // The price is passed as a CharSequence, so any spans from getDisplayPriceSpannable
            // reach the TextView intact.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataDisplayPriceSpannable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
