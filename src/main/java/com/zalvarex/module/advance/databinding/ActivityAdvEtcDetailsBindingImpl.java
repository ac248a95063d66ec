/*
 * Fills an ETC order details screen from an AdvEtcOrder. setItem stores the order and marks it
 * dirty, and the later executeBindings call reads the order's fields into five TextViews. State
 * lives in mDirtyFlags, guarded by this object's lock: bit 0x1 means the item changed and bit 0x2
 * means a full refresh. executeBindings does its work when either bit is set and then clears both.
 * The buttons, the warranty row and its text view are only looked up here, never written.
 */
package com.zalvarex.module.advance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvEtcOrder;

public class ActivityAdvEtcDetailsBindingImpl extends ActivityAdvEtcDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and go into slots 6 to 10 of
        // the bindings array. These follow the root in slot 0 and the five bound views in slots 1
        // to 5, giving the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnExpress, 6);
        sViewsWithIds.put(R.id.btnDetails, 7);
        sViewsWithIds.put(R.id.btnActivation, 8);
        sViewsWithIds.put(R.id.llWarranty, 9);
        sViewsWithIds.put(R.id.tvWarranty, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAdvEtcDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAdvEtcDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The casts must line up with the parent constructor's parameter order. The 0 means no
        // observable fields are tracked, which is why onFieldChange handles none.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.tvStart.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, but 0x2 also falls inside the 0x3
            // mask, so every text is still rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false so the caller can tell
        // nothing was set.
        if (BR.item == variableId) {
            setItem((AdvEtcOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AdvEtcOrder Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setItem that arrives during
            // this pass sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvEtcOrder item = mItem;
        String itemColor = null;
        String itemEtcTypeName = null;
        String itemEtcNo = null;
        String itemPlateNumber = null;
        String itemStatusDesc = null;
        CharSequence plateNumberText = null;
        CharSequence etcNoText = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every field stays null, so all five views get null text, and the
            // two text helpers are still called with null input.
            if (item != null) {
                // read item.etcNo
                itemEtcNo = item.etcNo;
                etcNoText = itemEtcNo;
                // read item.plateNumber
                itemPlateNumber = item.plateNumber;
                // read item.color
                itemColor = item.color;
                // read item.etcTypeName
                itemEtcTypeName = item.etcTypeName;
                // read item.statusDesc
                itemStatusDesc = item.statusDesc;
            }


            // read TextHandleUtil.etcNoTextHandle(item.etcNo)
            etcNoText = TextHandleUtil.etcNoTextHandle(itemEtcNo);
            // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
            plateNumberText = TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvEnd and tvLicensePlate show the helper-processed ETC number and plate. The other
            // three views show color, type name and status description unchanged.
            TextViewBindingAdapter.setText(this.tvEnd, etcNoText);
            TextViewBindingAdapter.setText(this.tvLicensePlate, plateNumberText);
            TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemColor);
            TextViewBindingAdapter.setText(this.tvStart, itemEtcTypeName);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so every change notification is ignored.
            default:
                return false;
        }

    }

}
