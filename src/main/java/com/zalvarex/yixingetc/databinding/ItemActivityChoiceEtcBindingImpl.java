/*
 * Fills one selectable card row from an EtcOrderBean. TextHandleUtil handles the plate, card and
 * OBU numbers, while the colour description and order type name are shown as read. The
 * reactivation button's visibility follows innerStatus. setItem or setVariable stores the bean,
 * flags it under the instance lock and asks for a rebind. executeBindings then takes and clears
 * the flags, reads the bean once and writes every bound view.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class ItemActivityChoiceEtcBindingImpl extends ItemActivityChoiceEtcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llCardInfo and tvObuText are found by id only, at slots 7 and 8; the other slots belong
        // to the root and the six bound views.
        sViewsWithIds.put(R.id.llCardInfo, 7);
        sViewsWithIds.put(R.id.tvObuText, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; -1 sets every bit, so the row counts as
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityChoiceEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all; the private constructor casts each one to the view class the parent
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemActivityChoiceEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags that mapBindings relied on, now that the views are held in
        // fields.
        this.btnReActivation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardID.setTag(null);
        this.tvCardText.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.tvObuNo.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the row shows the null-item state even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit with 0x2, which still passes the 0x3 test, so a full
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
        // Variable id 1 is item; other ids return false and change nothing, and a value that is
        // not an EtcOrderBean throws ClassCastException.
        if (1 == variableId) {
            setItem((com.zalvarex.yixingetc.bean.EtcOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.yixingetc.bean.EtcOrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new item at once, while the views only catch up on the scheduled
        // rebind pass.
        notifyPropertyChanged(1);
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
            // Takes and clears the flags together under the lock, so a setItem during this pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so with a null item the status never equals 5 and the reactivation button
        // stays GONE.
        int itemStatus = 0;
        java.lang.String itemOrderTypeName = null;
        java.lang.String itemObuNo = null;
        java.lang.String itemColorDesc = null;
        java.lang.String itemPlateNumber = null;
        // Read once, so the whole pass uses one bean even if setItem runs meanwhile.
        com.zalvarex.yixingetc.bean.EtcOrderBean item = mItem;
        java.lang.String itemEtcNo = null;
        java.lang.CharSequence itemPlateNumberText = null;
        java.lang.CharSequence itemEtcNoText = null;
        java.lang.CharSequence itemObuNoText = null;
        boolean statusRealNameFail = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default, so the text helpers receive null
                // and the status check sees 0.
                if (item != null) {
                    // read item.orderTypeName
                    itemOrderTypeName = item.getOrderTypeName();
                    // read item.colorDesc
                    itemColorDesc = item.colorDesc;
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.innerStatus
                    itemStatus = item.innerStatus;
                    // read item.etcNo
                    itemEtcNo = item.etcNo;
                    // read item.obuNo
                    itemObuNo = item.obuNo;
                }


                // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
                itemPlateNumberText = com.zalvarex.yixingetc.util.TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
                // read item.innerStatus == 5
                statusRealNameFail = (itemStatus) == (5);
                // read TextHandleUtil.etcNoTextHandle(item.etcNo)
                itemEtcNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(itemEtcNo);
                // read TextHandleUtil.etcNoTextHandle(item.obuNo)
                itemObuNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(itemObuNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusRealNameFail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Worked case: innerStatus 5 makes statusRealNameFail true and the button visible, while
        // innerStatus 4 or a null item makes it false and the button GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the reactivation button is only shown for inner status 5
            this.btnReActivation.setVisibility(((statusRealNameFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, itemEtcNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, itemOrderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, itemPlateNumberText);
            // colorDesc is shown as read from the bean, unlike the cancel-list row, which derives
            // its colour text from colorCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemColorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, itemObuNoText);
        }
    }
}
