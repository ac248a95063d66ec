/*
 * Fills one row of a card cancellation list from a CancelETCBean. TextHandleUtil handles the plate
 * number, card number and OBU number, and EtcColor.getColorText turns the colour code into text.
 * The status button's text and visibility follow the bean's status fields. setItem or setVariable
 * stores the bean, marks it dirty and asks for a rebind, and executeBindings then reads the bean
 * once and writes every bound view. After initialisation, mDirtyFlags is only read and written
 * under the instance lock, because both callers and the binding pass use it.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class ItemActivityCancelEtcListBindingImpl extends ItemActivityCancelEtcListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that no binding expression writes are found by id here: llCardInfo goes to
        // slot 7 and tvObuText to slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCardInfo, 7);
        sViewsWithIds.put(R.id.tvObuText, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation; starting at -1 sets every
     * bit, so the row reads as pending before the constructor's first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityCancelEtcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: slot 0 holds the RelativeLayout kept as mboundView0, slots 1 to 6 the
        // six bound views, and 7 and 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemActivityCancelEtcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered; the cast order here must match the
        // parameter order of the parent constructor, or views end up under the wrong field names.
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
        // Clears the marker tags that mapBindings used to locate the bound views, once each view
        // is held in a field.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardID.setTag(null);
        this.tvCardText.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.tvObuNo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a first pass so the row is filled even if setItem is never called, in which
        // case every view gets the null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; both bits pass the 0x3
                // test in executeBindings, so the result is the same full rebind.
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
        // Variable id 1 is the item; any other id leaves the binding unchanged and returns false,
        // and a value that is not a CancelETCBean makes the cast throw ClassCastException.
        if (1 == variableId) {
            setItem((com.zalvarex.yixingetc.bean.CancelETCBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvarex.yixingetc.bean.CancelETCBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new item at once, while the views only catch up on the
        // scheduled rebind pass.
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
        // Takes and clears the flags together under the lock, so a setItem arriving during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusText = null;
        java.lang.String itemObuNo = null;
        java.lang.String itemOrderTypeName = null;
        java.lang.String itemStatusBtnText = null;
        java.lang.String itemPlateNumber = null;
        java.lang.String itemColorCode = null;
        java.lang.String itemEtcNo = null;
        // Reads mItem once into a local, so every view in this pass comes from the same bean even
        // if setItem runs meanwhile.
        com.zalvarex.yixingetc.bean.CancelETCBean item = mItem;
        java.lang.String itemColorCodeJavaLangStringItemColorDesc = null;
        java.lang.CharSequence itemPlateNumberText = null;
        java.lang.CharSequence itemEtcNoText = null;
        java.lang.CharSequence itemObuNoText = null;
        boolean itemStatusTextNull = false;


        // Either bit 0x1 from setItem or 0x2 from invalidateAll makes this pass recompute
        // everything; with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the status text counts as missing
                // and the helper methods receive null arguments.
                if (item != null) {
                    // read item.statusText
                    itemStatusText = item.getStatusText();
                    // read item.orderTypeName
                    itemOrderTypeName = item.getOrderTypeName();
                    // read item.plateNumber
                    itemPlateNumber = item.plateNumber;
                    // read item.statusBtnText
                    itemStatusBtnText = item.getStatusBtnText();
                    // read item.etcNo
                    itemEtcNo = item.etcNo;
                    // read item.colorCode
                    itemColorCode = item.colorCode;
                    // read item.obuNo
                    itemObuNo = item.obuNo;
                }


                // read item.statusText == null
                itemStatusTextNull = (itemStatusText) == (null);
                // read TextHandleUtil.licensePlateTextHandle(item.plateNumber)
                itemPlateNumberText = com.zalvarex.yixingetc.util.TextHandleUtil.licensePlateTextHandle(itemPlateNumber);
                // read TextHandleUtil.etcNoTextHandle(item.etcNo)
                itemEtcNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(itemEtcNo);
                // read EtcColor.getColorText(item.colorCode)
                itemColorCodeJavaLangStringItemColorDesc = com.zalvarex.yixingetc.bean.EtcColor.getColorText(itemColorCode);
                // read TextHandleUtil.etcNoTextHandle(item.obuNo)
                itemObuNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(itemObuNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // All six views are written together; for example, a bean with a null statusText but a set
        // statusBtnText still gets its button text written, but the button stays GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button is hidden when the item has no status text
            this.btn.setVisibility(((itemStatusTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, which avoids redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, itemStatusBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, itemEtcNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, itemOrderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, itemPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, itemColorCodeJavaLangStringItemColorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, itemObuNoText);
        }
    }
}
