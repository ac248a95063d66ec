/*
 * Fills the item_vip_equity_v3 row from a VipEquityBean. tvEquityName gets the name, and the
 * discount price decides both the tvPrice text and whether tvTag is shown. tvPrice and tvTag are
 * private to this class because only its expressions use them. setData and invalidateAll mark bits
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the lock, works out local bits from the price and writes the three views.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

public class ItemVipEquityV3BindingImpl extends ItemVipEquityV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutPrice has no expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.layoutPrice, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvTag;

    public ItemVipEquityV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the llEquity root, tvPrice, tvTag, tvEquityName and
        // layoutPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipEquityV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.llEquity.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[2];
        this.tvTag.setTag(null);
        this.tvEquityName.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x2 so every view is written even before any data
        // arrives.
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
        if (BR.data == variableId) {
            setData((com.zalvarex.app.bean.VipEquityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; tvPrice, tvTag and tvEquityName are refreshed together
     * later, not here.
     */
    public void setData(@Nullable com.zalvarex.app.bean.VipEquityBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDiscountPriceStr = null;
        int dataDiscountPrice = 0;
        boolean dataDiscountPriceEqZero = false;
        java.lang.String dataName = null;
        com.zalvarex.app.bean.VipEquityBean data = mData;
        int tvTagVisibilityIvMemberAndroidVisibilityGoneViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves dataDiscountPrice at 0, so a missing bean is shown like a
                // zero discount: the fixed label in tvPrice and tvTag hidden.
                if (data != null) {
                    // read data.discountPrice
                    dataDiscountPrice = data.discountPrice;
                    // read data.name
                    dataName = data.name;
                }


                // read data.discountPrice == 0
                dataDiscountPriceEqZero = (dataDiscountPrice) == (0);
            // Marks locally which branch of the price expression is needed; below, the 0x4 bit for
            // a non-zero price decides whether getDiscountPriceStr is called.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDiscountPriceEqZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.discountPrice == 0 ? View.GONE : View.VISIBLE
                tvTagVisibilityIvMemberAndroidVisibilityGoneViewVisible = ((dataDiscountPriceEqZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        java.lang.String dataDiscountPriceEqZeroAndroidStringIconEquities719189661476898186 = null;
        // flag 0x4L: discountPrice != 0, so the price text is needed
        if ((dirtyFlags & 0x4L) != 0) {
                // Reached only for a non-zero price, so getDiscountPriceStr is not called when the
                // fixed label would replace its result.
                if (data != null) {
                    // read data.discountPriceStr
                    dataDiscountPriceStr = data.getDiscountPriceStr();
                }
        }
        // For example, discountPrice 0 puts the fixed label in tvPrice and hides tvTag, while
        // discountPrice 30 puts getDiscountPriceStr()'s text in tvPrice and shows tvTag.
        if ((dirtyFlags & 0x3L) != 0) {

            // read data.discountPrice == 0 ? '权益' : data.getDiscountPriceStr()
            dataDiscountPriceEqZeroAndroidStringIconEquities719189661476898186 = ((dataDiscountPriceEqZero) ? ("权益") : (dataDiscountPriceStr));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataDiscountPriceEqZeroAndroidStringIconEquities719189661476898186);
        // GONE rather than INVISIBLE, so a hidden tag gives up its space in the layout.
        this.tvTag.setVisibility(tvTagVisibilityIvMemberAndroidVisibilityGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquityName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
