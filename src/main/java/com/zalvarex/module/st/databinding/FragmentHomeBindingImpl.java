/*
 * Fills in the home page binding. One tree walk places the root, three tagged text views and
 * twenty-two id-matched views into a 26-slot array, and the parent's fields are set from that
 * array. setCard stores the card, raises bit 0x1 and asks for a rebind, while invalidateAll raises
 * bit 0x2. executeBindings copies and clears the flags under the lock. If either bit was set, it
 * reads the card's plate number, colour description, card name and ETC number and writes them into
 * the three tagged views.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for fragment_home: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 through 25; slots 1 to 3 are left to views found by their binding
        // tags, and slot 0 is left to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRecharge, 4);
        sViewsWithIds.put(R.id.etRecharge, 5);
        sViewsWithIds.put(R.id.llETCdiscount, 6);
        sViewsWithIds.put(R.id.llInformationProcessing, 7);
        sViewsWithIds.put(R.id.llNotice, 8);
        sViewsWithIds.put(R.id.llRecharge, 9);
        sViewsWithIds.put(R.id.rlAdvert, 10);
        sViewsWithIds.put(R.id.rlOtheAmount, 11);
        sViewsWithIds.put(R.id.rvAdvertTag, 12);
        sViewsWithIds.put(R.id.rvETCActivation, 13);
        sViewsWithIds.put(R.id.rvETCdiscount, 14);
        sViewsWithIds.put(R.id.rvHomeFunction, 15);
        sViewsWithIds.put(R.id.rvInformationProcessing, 16);
        sViewsWithIds.put(R.id.rvRecharge, 17);
        sViewsWithIds.put(R.id.titleBar, 18);
        sViewsWithIds.put(R.id.tvNotice, 19);
        sViewsWithIds.put(R.id.tvSwitch, 20);
        sViewsWithIds.put(R.id.tvSwitchCar, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.viewLicensePlate, 23);
        sViewsWithIds.put(R.id.viewRefreshLayout, 24);
        sViewsWithIds.put(R.id.vpAdvert, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvLicensePlateColor comes from slot 2, which is filled by its binding tag rather than an
        // id; that is why it sits out of sequence among the id-matched slots.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.zalvarex.common.view.NoticeFrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (com.base.library.widget.LoopViewPager) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and, below, on the three tagged text views removes the
        // markers mapBindings matched them by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which sits above the card bit 0x1, so the first
        // executeBindings pass writes the texts even before any card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.card is accepted and any other id returns false; a value of another type passed
        // under that id fails the cast with ClassCastException.
        if (BR.card == variableId) {
            setCard((com.zalvarex.module.st.bean.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.zalvarex.module.st.bean.CardInfo Card) {
        // The field is written before the flag is raised so the next executeBindings pass reads
        // this card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of the card property, and requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.card);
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
            // Copying then zeroing the flags under the lock means a setCard arriving during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.st.bean.CardInfo card = mCard;

        java.lang.String cardPlateNumber = null;
        java.lang.String cardColorDesc = null;
        java.lang.String cardCardName = null;
        java.lang.String cardEtcNo = null;
        java.lang.String cardCardNameJavaLangStringCardEtcNo = null;

        // Both checks test 0x3, so either a new card (0x1) or a full invalidation (0x2) recomputes
        // and rewrites all three texts; for example, flags 0x2 with a card named "A" and ETC
        // number "7" produce "A:7".
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card the four fields stay null, and Java string concatenation then
                // turns the third text into "null:null".
                if (card != null) {
                    // read card.plateNumber
                    cardPlateNumber = card.plateNumber;
                    // read card.colorDesc
                    cardColorDesc = card.colorDesc;
                    // read card.cardName
                    cardCardName = card.cardName;
                    // read card.etcNo
                    cardEtcNo = card.etcNo;
                }
                // read @{card.cardName + ":" + card.etcNo}
                cardCardNameJavaLangStringCardEtcNo = (cardCardName) + (":") + (cardEtcNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the plate number, tvLicensePlateColor shows the colour description
            // and mboundView3 shows the joined name and number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardCardNameJavaLangStringCardEtcNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
