/*
 * Turns the EtcOrder held in mCard into text on six text views. setCard or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits
 * under a lock, reads the order's fields once, formats the plate and the two numbers through
 * TextHandleUtil, and writes all six texts together. The other views are only found by id and
 * passed to the parent constructor.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;

public class ServiceActivityTrafficRecordBindingImpl extends ServiceActivityTrafficRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 14 are views found by id alone. Slot 0 is the root and slots 1 to 6 are the text
     * views that receive card values, giving fifteen slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCard, 7);
        sViewsWithIds.put(R.id.llCardInfo, 8);
        sViewsWithIds.put(R.id.tvObuText, 9);
        sViewsWithIds.put(R.id.layoutRefreshLayout, 10);
        sViewsWithIds.put(R.id.viewRefreshLayout, 11);
        sViewsWithIds.put(R.id.rvData, 12);
        sViewsWithIds.put(R.id.viewLoadLayout, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceActivityTrafficRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ServiceActivityTrafficRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, tvStatus is
        // slot 1 but the eleventh view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find the root and the six bound text views, now that
        // fields hold them.
        this.mboundView0.setTag(null);
        this.tvCardID.setTag(null);
        this.tvCardText.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.tvObuNo.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Registers this binding on the root view and queues the first pass. That pass fills the
        // texts from a null card unless setCard runs first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It falls inside the 0x3 mask checked in
                // executeBindings, so every text is rewritten even when the card has not changed.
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
        // Only the card variable is recognised; any other id returns false and leaves the binding
        // as it was.
        if (BR.card == variableId) {
            setCard((EtcOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable EtcOrder Card) {
        // Sets bit 0x1 under the lock and notifies listeners of the card property. The rebind
        // request defers the view updates to executeBindings.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes a count of 0. A change
     * inside the EtcOrder itself therefore never triggers a rebind; only another setCard call
     * does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setCard during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardLicensePlate = null;
        int cardEtcStatus = 0;
        com.zalvarex.module.service.bean.EtcOrder card = mCard;
        java.lang.String tvStatusJavaLangStringStatueString = null;
        java.lang.String cardColor = null;
        java.lang.String cardObuNo = null;
        java.lang.String cardGetEtcTypeName = null;
        java.lang.String cardEtcNo = null;
        java.lang.CharSequence licensePlateObject = null;
        java.lang.CharSequence obuObuNoCharSequence = null;
        java.lang.CharSequence etcNoCharSequence = null;
        boolean statueBoolean = false;

        // Mask 0x3 covers a card change (0x1) and a full refresh (0x2). For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card every string stays null and the status stays 0. TextHandleUtil
                // then receives null inputs, and the status text ends up empty.
                if (card != null) {
                    // read card.etcStatus
                    cardEtcStatus = card.etcStatus;
                    // read card.color
                    cardColor = card.color;
                    // read card.plateNumber
                    cardLicensePlate = card.plateNumber;
                    // read card.obuNo
                    cardObuNo = card.obuNo;
                    // read card.getEtcTypeName()
                    cardGetEtcTypeName = card.getEtcTypeName();
                    // read card.etcNo
                    cardEtcNo = card.etcNo;
                }

                // read card.etcStatus == 77
                statueBoolean = (cardEtcStatus) == (77);
                // read TextHandleUtil.licensePlateTextHandle(card.plateNumber)
                licensePlateObject = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(cardLicensePlate);
                // read TextHandleUtil.etcNoTextHandle(card.obuNo)
                obuObuNoCharSequence = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(cardObuNo);
                // read TextHandleUtil.etcNoTextHandle(card.etcNo)
                etcNoCharSequence = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(cardEtcNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(statueBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read card.etcStatus == 77 ? "已注销" : ""
                tvStatusJavaLangStringStatueString = statueBoolean ? ("已注销") : ("");
        }
        // The same mask guards the writes, so the six texts are set only in a pass that worked
        // them out again. tvStatus gets the fixed status label only when etcStatus equals 77; a
        // status of 76 or a null card gives an empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvCardID and tvObuNo both go through etcNoTextHandle, while tvCardText and
            // tvLicensePlateColor receive the order's values without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, etcNoCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, cardGetEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, licensePlateObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, obuObuNoCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusJavaLangStringStatueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
        flag 2 (0x4L): card.etcStatus == 77 ? "已注销" : "" (false)
        flag 3 (0x8L): card.etcStatus == 77 ? "已注销" : "" (true)
    flag mapping end*/
}
