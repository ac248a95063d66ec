/*
 * Fills the VIP card details screen from one VipCardInfo. setData or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and writes the name, price, plate label, validity label and renewal-row visibility
 * into the views. The constructor maps the layout into a 13-slot array, hands the views to the
 * base class and forces a first full bind. No observable fields are tracked, so changes made
 * inside an existing card do not refresh the views; a new setData call or invalidateAll does.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.common.util.TextHandleUtil;

public class ActivityVipCardDetailsBindingImpl extends ActivityVipCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views known only by id take slots 6 to 12 in the bindings array; slots 0 to 5 hold the views
     * that receive bound values and whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llVipContent, 6);
        sViewsWithIds.put(R.id.rlCarInfo, 7);
        sViewsWithIds.put(R.id.svEquity, 8);
        sViewsWithIds.put(R.id.llEquity, 9);
        sViewsWithIds.put(R.id.rvEquity, 10);
        sViewsWithIds.put(R.id.btnRenewal, 11);
        sViewsWithIds.put(R.id.tvTag, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: the six bound views plus the seven id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVipCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.base.library.widget.GradientTextView) bindings[1]
            );
        // Clears the tags the layout put on the bound views, now that mapBindings has read them.
        this.llRenewal.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlateNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvValidityPeriod.setTag(null);
        this.tvVipCardName.setTag(null);
        setRootTag(root);
        // Sets the flag bit for a full bind, so the views show the empty state (validity label
        // with nothing after it, renewal row visible) until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings checks, so one invalidate
                // recomputes every bound view, just as a new data value would.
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
        // Only the data variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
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
            // ORing in the data bit keeps any bits still pending from an earlier call.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property before scheduling the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayPrice = null;
        java.lang.String dataName = null;
        java.lang.String dataPlateNumber = null;
        java.lang.String tvValidityPeriodJavaLangStringDataGetValidityPeriod = null;
        int intDataSubscriptionStatusInt1Int8Int0 = 0;
        boolean dataSubscriptionStatusInt1 = false;
        java.lang.String tvPlateNumJavaLangStringBind = null;
        boolean dataIsNull = false;
        java.lang.String tvValidityPeriodDataValidityPeriodAndroidStringValidityPeriod = null;
        com.zalvarex.app.bean.VipCardInfo data = mData;
        int dataSubscriptionStatusInt = 0;

        // Runs when data changed or a full invalidate occurred; with null data the locals keep
        // their defaults, so name and price are set to null and the status stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.displayPrice
                    dataDisplayPrice = data.displayPrice;
                    // read data.name
                    dataName = data.name;
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.getSubscriptionStatusInt()
                    dataSubscriptionStatusInt = data.getSubscriptionStatusInt();
                }


                // read data == null
                dataIsNull = (data == null);
            // 0x10 marks non-null data and gates the validity-period read below; 0x20 marks null
            // data.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // label + TextHandleUtil.licensePlateTextHandle(data.plateNumber)
                tvPlateNumJavaLangStringBind = "\u7ed1\u5b9a\u8f66\u724c:" + TextHandleUtil.licensePlateTextHandle(dataPlateNumber);
                // read data.getSubscriptionStatusInt() == 1
                dataSubscriptionStatusInt1 = (dataSubscriptionStatusInt) == (1);
            // Records which side of the status test was taken, 0x8 for status 1 and 0x4 for any
            // other value.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubscriptionStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.getSubscriptionStatusInt() == 1 ? 8 : 0
                intDataSubscriptionStatusInt1Int8Int0 = ((dataSubscriptionStatusInt1) ? (8) : (0));
        }
        // This bit is set only when data is non-null, so getValidityPeriod is never called on a
        // null card.
        if ((dirtyFlags & 0x10L) != 0) {



                if (data != null) {
                    // read data.getValidityPeriod()
                    tvValidityPeriodJavaLangStringDataGetValidityPeriod = data.getValidityPeriod();
                }
        }
        // Example: null data yields the label with nothing after it, while non-null data appends
        // whatever getValidityPeriod returns.
        if ((dirtyFlags & 0x3L) != 0) {

                // label + ((data == null) ? "" : data.getValidityPeriod())
                tvValidityPeriodDataValidityPeriodAndroidStringValidityPeriod = "\u6709\u6548\u671f:" + ((dataIsNull) ? ("") : (tvValidityPeriodJavaLangStringDataGetValidityPeriod));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE: status 1 hides the renewal row, and any other
            // status shows it, including the 0 left by null data.
            this.llRenewal.setVisibility(intDataSubscriptionStatusInt1Int8Int0);
            this.tvPlateNum.setText(tvPlateNumJavaLangStringBind);
            this.tvPrice.setText(dataDisplayPrice);
            this.tvValidityPeriod.setText(tvValidityPeriodDataValidityPeriodAndroidStringValidityPeriod);
            // The card name goes through TextViewBindingAdapter.setText, unlike the other text
            // views, which call setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipCardName, dataName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getSubscriptionStatusInt() == 1 ? 8 : 0 (false)
        flag 3 (0x8L): data.getSubscriptionStatusInt() == 1 ? 8 : 0 (true)
        flag 4 (0x10L): data == null (false)
        flag 5 (0x20L): data == null (true)
    flag mapping end*/
}
