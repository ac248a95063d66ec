/*
 * Concrete binding for the home fragment layout. It resolves twenty-six views into the superclass
 * fields and fills five TextViews from a CardInfo card. setCard, or setVariable with id 11, stores
 * the card, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then reads the card's fields. It
 * passes the plate, OBU and ETC numbers through TextHandleUtil before writing all five views.
 */
package com.zalvarex.yixingetc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 6 to 25. Slots 0 to 5 hold the
     * root and the five card TextViews, which mapBindings finds by binding tag instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.viewRefreshLayout, 8);
        sViewsWithIds.put(R.id.ivContentTitle, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.viewLicensePlate, 11);
        sViewsWithIds.put(R.id.llCardInfo, 12);
        sViewsWithIds.put(R.id.tvObuText, 13);
        sViewsWithIds.put(R.id.tvSwitch, 14);
        sViewsWithIds.put(R.id.rvHomeFunction, 15);
        sViewsWithIds.put(R.id.rvETCActivation, 16);
        sViewsWithIds.put(R.id.llRecharge, 17);
        sViewsWithIds.put(R.id.rvRecharge, 18);
        sViewsWithIds.put(R.id.rlOtheAmount, 19);
        sViewsWithIds.put(R.id.btnRecharge, 20);
        sViewsWithIds.put(R.id.etRecharge, 21);
        sViewsWithIds.put(R.id.llInformationProcessing, 22);
        sViewsWithIds.put(R.id.rvInformationProcessing, 23);
        sViewsWithIds.put(R.id.llETCdiscount, 24);
        sViewsWithIds.put(R.id.rvETCdiscount, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must cover the highest slot, 25, so adding a mapped view needs both
        // this count and the id map changed together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the field type at that position; a mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five are the views written in executeBindings, and clearing their tags drops the
        // binding markers once mapping is done.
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
                // Bit 0x2 forces a full rebind and overwrites pending bits, which does no harm
                // because executeBindings tests both bits together with 0x3.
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
        // Only id 11 is recognized, the same id setCard reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. The value is cast to CardInfo, so an object
        // of another type throws ClassCastException.
        if (11 == variableId) {
            setCard((com.zalvarex.yixingetc.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable com.zalvarex.yixingetc.bean.CardInfo Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 marks the card as changed, and OR-ing keeps a pending full rebind.
            // notifyPropertyChanged informs registered listeners first, and then requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCardName = null;
        java.lang.String cardColorDesc = null;
        java.lang.String cardPlateNumber = null;
        java.lang.String cardObuNo = null;
        java.lang.String cardEtcNo = null;
        java.lang.CharSequence etcNoText = null;
        com.zalvarex.yixingetc.bean.CardInfo card = mCard;
        java.lang.CharSequence licensePlateText = null;
        java.lang.CharSequence obuNoText = null;

        // Either bit refreshes every card view, since all five depend only on card.
        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {
                    // When card is null all five strings stay null, and the TextHandleUtil calls
                    // below then receive null inputs.
                    if(card != null) {
                        // read card.cardName
                        cardCardName = card.cardName;
                        // read card.colorDesc
                        cardColorDesc = card.colorDesc;
                        // read card.plateNumber
                        cardPlateNumber = card.plateNumber;
                        // read card.obuNo
                        cardObuNo = card.obuNo;
                        // read card.etcNo
                        cardEtcNo = card.etcNo;
                    }
                    // read TextHandleUtil.licensePlateTextHandle(card.plateNumber)
                    licensePlateText = com.zalvarex.yixingetc.util.TextHandleUtil.licensePlateTextHandle(cardPlateNumber);
                    // read TextHandleUtil.etcNoTextHandle(card.obuNo)
                    obuNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(cardObuNo);
                    // read TextHandleUtil.etcNoTextHandle(card.etcNo)
                    etcNoText = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(cardEtcNo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows, so rebinding the same card does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, etcNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, cardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, licensePlateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, obuNoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
