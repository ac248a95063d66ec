/*
 * Concrete binding for fragment_me that maps twenty ids to slots and binds two variables. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the lock, notifies observers and
 * asks for a rebind; setVariable routes generic calls by BR id to those setters. executeBindings
 * takes and clears the flags in one locked step. It then touches only the views whose inputs
 * changed: the VIP tag's visibility from isVip and the head picture from user.headAddr. Bit 0x4
 * stands for a full refresh and is set by invalidateAll, including the call in the constructor.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for fragment_me: every view the binding names is found by its id
 * (an included layout by its include); the user's head picture and the VIP tag are bound from the variables.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20 in the parent constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advterLayout, 1);
        sViewsWithIds.put(R.id.constraintEquity, 2);
        sViewsWithIds.put(R.id.cvIntgeralAdvter, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.ivHeadVipTag, 5);
        sViewsWithIds.put(R.id.ivVipCard, 6);
        sViewsWithIds.put(R.id.llEquityList, 7);
        sViewsWithIds.put(R.id.llThirdOrder, 8);
        sViewsWithIds.put(R.id.llUser, 9);
        sViewsWithIds.put(R.id.rvAdvter, 10);
        sViewsWithIds.put(R.id.rvFunction, 11);
        sViewsWithIds.put(R.id.rvOrder, 12);
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.tvIntegral, 14);
        sViewsWithIds.put(R.id.tvIntegralBtn, 15);
        sViewsWithIds.put(R.id.tvMoreEvents, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.tvSwitch, 18);
        sViewsWithIds.put(R.id.viewEquityClick, 19);
        sViewsWithIds.put(R.id.viewVipCardClick, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes the tag and the head picture together.
                mDirtyFlags = 0x4L;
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
        if (BR.isVip == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setIsVip(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.user == variableId) {
            // A value of another type throws ClassCastException here.
            setUser((com.zalvarex.app.bean.UserInfo) variable);
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // OR keeps bits already pending. For example, setUser then setIsVip before a pass
            // leaves 0x3, and both views update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding of the new isVip.
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }

    public void setUser(@Nullable com.zalvarex.app.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
            // Reading and zeroing in one locked step means a setter that runs during the pass sets
            // a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released, so a setter racing this pass may be seen
        // now and again on the next pass.
        boolean isVip = mIsVip;
        int isVipViewVISIBLEViewGONE = 0;
        java.lang.String userHeadAddr = null;
        com.zalvarex.app.bean.UserInfo user = mUser;

        // Mask 0x5 is the isVip bit plus the full-refresh bit. Example: after only setUser the
        // flags are 0x2. 0x2 & 0x5 is 0, so visibility is left alone, while 0x2 & 0x6 is 2, so the
        // picture reloads.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isVip ? View.VISIBLE : View.GONE
                isVipViewVISIBLEViewGONE = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null user the address stays null and is still passed to the loader below.
                if (user != null) {
                    // read user.headAddr
                    userHeadAddr = user.headAddr;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE, unlike INVISIBLE, frees the tag's space in the layout.
            this.ivHeadVipTag.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the view and the possibly null address to the base library's image helper.
            com.base.library.util.ImageViewAttrAdapter.loadImageHead(this.ivHead, userHeadAddr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
