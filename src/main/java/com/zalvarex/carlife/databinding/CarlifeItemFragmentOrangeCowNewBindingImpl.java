/*
 * Binds one OrangeCowStoreBean to the store item layout, filling the shop image, name, score,
 * address, distance, open status, business hours and preferential text, and setting the discount
 * row's visibility. Changes are tracked in the mDirtyFlags bit set: bit 0x1 marks a new item and
 * bit 0x2 a full invalidation. setItem and invalidateAll set these bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the same lock, and writes every view when
 * either bit is set. No field of the item is observed, so the views change only when setItem or
 * invalidateAll runs again.
 */
package com.zalvarex.carlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.ImageViewAttrAdapter;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;

public class CarlifeItemFragmentOrangeCowNewBindingImpl extends CarlifeItemFragmentOrangeCowNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, mapped to their slot in the
        // bindings array. Slots 10 to 13 follow the ten bound views in slots 0 to 9, so
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvNotOpen, 10);
        sViewsWithIds.put(R.id.tvBusinessHours1, 11);
        sViewsWithIds.put(R.id.vertical_line, 12);
        sViewsWithIds.put(R.id.rvCategories, 13);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public CarlifeItemFragmentOrangeCowNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CarlifeItemFragmentOrangeCowNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[12]
        );
        // Clears the layout tags the bound views carried once mapBindings has located them.
        this.ivHead.setTag(null);
        this.linDiscount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddrss.setTag(null);
        this.tvBusinessHours2.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenStatus.setTag(null);
        this.tvScore.setTag(null);
        // Links the root view to this binding, so bind() on the same view can return it.
        setRootTag(root);
        // Schedules the first binding pass. If no item has been set by then, the texts are set to
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces any earlier bits. 0x2 alone still falls
            // inside the 0x3 mask checked in executeBindings.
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
        // Only the item variable is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not an OrangeCowStoreBean.
            setItem((OrangeCowStoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrangeCowStoreBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after construction the flags are 0x2. This OR makes them 0x3, and the next
            // executeBindings clears them to 0 and refreshes every view once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and resetting under the lock means a setItem during the pass sets a fresh
            // bit, which schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultImage = 0;
        OrangeCowStoreBean Item = mItem;
        String Item_doorPhotoUrl = null;
        String Item_score = null;
        String Item_shopName = null;
        String Item_address = null;
        String Item_distanceDesc = null;
        String Item_isOpenStatusDesc = null;
        String stringItemBusinessHours = null;
        int Item_discountVisibility = 0;
        String Item_preferential = null;

        // Any set bit in 0x3 recomputes every value. The business hours text is a fixed prefix
        // plus getBusinessHours(), and string concatenation turns a null value into the word null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: texts are null and discount
                // visibility is 0. That value is View.VISIBLE, so the discount row stays shown.
                if (Item != null) {
                    // read Item.doorPhotoUrl
                    Item_doorPhotoUrl = Item.doorPhotoUrl;
                    // read Item.score
                    Item_score = Item.score;
                    // read Item.shopName
                    Item_shopName = Item.shopName;
                    // read Item.address
                    Item_address = Item.address;
                    // read Item.isOpenDesc
                    Item_isOpenStatusDesc = Item.getIsOpenDesc();
                    // read Item.BusinessHours
                    stringItemBusinessHours = Item.getBusinessHours();
                    // read Item.discountVisibility()
                    Item_discountVisibility = Item.discountVisibility();
                    // read Item.preferential()
                    Item_preferential = Item.preferential();
                    // read Item.distanceDesc
                    Item_distanceDesc = Item.getDistanceDesc();
                }


                // placeholder image for Item.doorPhotoUrl
                defaultImage = R.mipmap.carlife_default_image_none;

                // read @{@"营业时间:"+Item.BusinessHours}
                stringItemBusinessHours = "营业时间:" + stringItemBusinessHours;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // defaultImage is set even when the item is null, and is passed to
            // ImageViewAttrAdapter.loadImageRect along with the photo URL.
            ImageViewAttrAdapter.loadImageRect(this.ivHead, Item_doorPhotoUrl, defaultImage);
            this.linDiscount.setVisibility(Item_discountVisibility);
            // mboundView7 has no public field in the base class and receives the preferential
            // text.
            TextViewBindingAdapter.setText(this.mboundView7, Item_preferential);
            TextViewBindingAdapter.setText(this.tvAddrss, Item_address);
            TextViewBindingAdapter.setText(this.tvBusinessHours2, stringItemBusinessHours);
            TextViewBindingAdapter.setText(this.tvDistance, Item_distanceDesc);
            TextViewBindingAdapter.setText(this.tvName, Item_shopName);
            TextViewBindingAdapter.setText(this.tvOpenStatus, Item_isOpenStatusDesc);
            TextViewBindingAdapter.setText(this.tvScore, Item_score);
        }
    }
}
