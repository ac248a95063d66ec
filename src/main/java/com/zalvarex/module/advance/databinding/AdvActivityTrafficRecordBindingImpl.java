/*
 * Binds the card texts of a traffic record screen to one card variable. setCard stores the card,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads five
 * card fields whenever either bit is set, formats three of them through TextHandleUtil and writes
 * all five to text views in one pass.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

public class AdvActivityTrafficRecordBindingImpl extends AdvActivityTrafficRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 6 to 11 of the bindings array; slots 0 to 5 are the root and the
        // five text views that receive card values.
        sViewsWithIds.put(R.id.rlCard, 6);
        sViewsWithIds.put(R.id.tvSwitch, 7);
        sViewsWithIds.put(R.id.llCardInfo, 8);
        sViewsWithIds.put(R.id.tvObuText, 9);
        sViewsWithIds.put(R.id.viewRefreshLayout, 10);
        sViewsWithIds.put(R.id.rvData, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdvActivityTrafficRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdvActivityTrafficRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id map or a bound view, e.g. tvCardID is slot 3 and
        // tvObuText slot 9; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the five card-bound text views have their tags cleared here.
        this.tvCardID.setTag(null);
        this.tvCardText.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        this.tvObuNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers it
                // together with the card bit.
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
        // Only BR.card is accepted; other ids return false, and a value that is not an AdvCardInfo
        // fails the cast.
        if (BR.card == variableId) {
            setCard((com.zalvarex.module.advance.bean.AdvCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.zalvarex.module.advance.bean.AdvCardInfo Card) {
        this.mCard = Card;
        synchronized(this) {
            // Any card change runs every read and write below again, since all five views share
            // this single bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a card object appear only after
        // setCard or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock so a setCard during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardObuNo = null;
        java.lang.String cardEtcTypeName = null;
        java.lang.String cardEtcNo = null;
        java.lang.String cardColor = null;
        java.lang.String cardPlateNumber = null;
        com.zalvarex.module.advance.bean.AdvCardInfo card = mCard;
        java.lang.CharSequence etcNoTextHandleCardObuNo = null;
        java.lang.CharSequence licensePlateTextHandleCardPlateNumber = null;
        java.lang.CharSequence etcNoTextHandleCardEtcNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all five strings null, and the three formatters are then
                // called with null.
                if (card != null) {
                    // read card.obuNo
                    cardObuNo = card.obuNo;
                    // read card.etcTypeName
                    cardEtcTypeName = card.etcTypeName;
                    // read card.etcNo
                    cardEtcNo = card.etcNo;
                    // read card.color
                    cardColor = card.color;
                    // read card.plateNumber
                    cardPlateNumber = card.plateNumber;
                }


                // read obuNo,com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(card.obuNo)
                etcNoTextHandleCardObuNo = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(cardObuNo);
                // read plateNumber,com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(card.plateNumber)
                licensePlateTextHandleCardPlateNumber = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(cardPlateNumber);
                // read etcNo,com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(card.etcNo)
                etcNoTextHandleCardEtcNo = com.zalvarex.common.util.TextHandleUtil.etcNoTextHandle(cardEtcNo);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // etcNo and obuNo both go through etcNoTextHandle and the plate through
            // licensePlateTextHandle; the type name and color are shown unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, etcNoTextHandleCardEtcNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, cardEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, licensePlateTextHandleCardPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, etcNoTextHandleCardObuNo);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
