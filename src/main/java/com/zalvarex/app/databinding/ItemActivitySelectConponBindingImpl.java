/*
 * Shows one ConponInfo in a list row. Three text views receive its satisfy price string, activity
 * name and discount products, while five views with ids are handed to the parent's public fields.
 * setConpon stores the value in mConpon, raises bit 0x1, notifies listeners and requests a rebind,
 * and invalidateAll raises bit 0x2. executeBindings takes a snapshot of the flags and clears them
 * under the lock, reads the three strings when either bit is set, and writes them to the views.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_select_conpon: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemActivitySelectConponBindingImpl extends ItemActivitySelectConponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 1 to 5; slots 0 and 6 to 8 are not listed, so mapBindings fills
        // them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelect, 1);
        sViewsWithIds.put(R.id.llAmount, 2);
        sViewsWithIds.put(R.id.rlDetails, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvUsagePeriod, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.TextView mboundView7;

    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemActivitySelectConponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root, the five id views and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemActivitySelectConponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent in id-map order: ivSelect, llAmount, rlDetails, tvAmount,
        // tvUsagePeriod.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the three text views were found by their tags, which are cleared once they
        // have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write all three texts, even before setConpon is called.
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
        // Only the conpon variable is accepted; any other id returns false and changes nothing.
        if (BR.conpon == variableId) {
            // A value that is not a ConponInfo throws a ClassCastException at this cast.
            setConpon((com.zalvarex.app.bean.ConponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConpon(@Nullable com.zalvarex.app.bean.ConponInfo Conpon) {
        // The value is stored before the bit is raised, so the pass that sees the bit reads the
        // new coupon.
        this.mConpon = Conpon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the observers of the conpon property, then requests a rebind.
        notifyPropertyChanged(BR.conpon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set concurrently by another thread
            // for this pass or the next, so it is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conponSatisfyPriceStr = null;
        java.lang.String conponActivityName = null;
        java.lang.String conponDiscountProducts = null;
        com.zalvarex.app.bean.ConponInfo conpon = mConpon;

        // After setConpon alone the snapshot is 0x1, and 0x1 & 0x3 = 0x1; after invalidateAll it
        // is 0x2, and 0x2 & 0x3 = 0x2. Both are nonzero, so the values are read, and only a
        // snapshot of 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves all three strings null, and null is passed to the views;
                // two of the values come from getters on ConponInfo rather than from fields.
                if (conpon != null) {
                    // read conpon.satisfyPriceStr
                    conponSatisfyPriceStr = conpon.getSatisfyPriceStr();
                    // read conpon.activityName
                    conponActivityName = conpon.activityName;
                    // read conpon.discountProducts
                    conponDiscountProducts = conpon.getDiscountProducts();
                }
        }
        // Same mask as the read, so the views are written exactly when fresh values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // View 6 gets the satisfy price string, view 7 the activity name and view 8 the
            // discount products.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, conponSatisfyPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, conponActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, conponDiscountProducts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conpon
        flag 1 (0x2L): null
    flag mapping end*/
}
