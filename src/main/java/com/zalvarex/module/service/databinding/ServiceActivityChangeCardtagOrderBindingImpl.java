/*
 * Concrete binding for the order layout. It walks the inflated view tree once, finds the root and
 * the twenty views that have ids, and passes them to the abstract parent's constructor. A static
 * table maps each view id to a slot in the array that mapBindings fills, and the constructor reads
 * each parent argument from its slot number. Nothing is bound to variables or observable fields,
 * so the dirty flag only records whether a rebind is pending, and executeBindings has nothing to
 * apply.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

public class ServiceActivityChangeCardtagOrderBindingImpl extends ServiceActivityChangeCardtagOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // The numbers are array slots, not ids. Slot 0 is the root, so the ids start at 1, and the
        // highest slot, 20, gives the array length of 21 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardAddress, 1);
        sViewsWithIds.put(R.id.rlAddressTitle, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
        sViewsWithIds.put(R.id.tvUser, 4);
        sViewsWithIds.put(R.id.rlGoods, 5);
        sViewsWithIds.put(R.id.ivGoodsImage, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.tvGoodsPrice, 8);
        sViewsWithIds.put(R.id.rlConpon, 9);
        sViewsWithIds.put(R.id.tvOriginalPriceText, 10);
        sViewsWithIds.put(R.id.tvOriginalPrice, 11);
        sViewsWithIds.put(R.id.tvCouponText, 12);
        sViewsWithIds.put(R.id.tvCouponPrice, 13);
        sViewsWithIds.put(R.id.tvMessage, 14);
        sViewsWithIds.put(R.id.rlSummary, 15);
        sViewsWithIds.put(R.id.llTotal, 16);
        sViewsWithIds.put(R.id.tvTotalText, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
        sViewsWithIds.put(R.id.tvDiscountAmount, 19);
        sViewsWithIds.put(R.id.btnPay, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ServiceActivityChangeCardtagOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor is reached through this() so the mapped array can feed the super
        // call, which has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ServiceActivityChangeCardtagOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table. For example, R.id.btnPay was put at 20, so
        // bindings[20] becomes btnPay. A view of another type in a slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout, kept privately. Clearing its tag removes the marker
        // that mapBindings used to find it, and setRootTag then stores this binding on root so it
        // can be looked up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so every invalidation leads to the same single pending
                // state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flag to 0, and false
            // after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so returning false tells the base
        // class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
