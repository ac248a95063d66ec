/*
 * Binds the car-life fragment layout to 31 view slots and tracks whether a rebind is pending. The
 * static table maps each view id to a slot index. mapBindings fills an Object array of that size
 * from the inflated tree, and the private constructor casts each slot into the parent's field
 * order. The one dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each time under the instance lock; no variables or observed fields feed into
 * it.
 */
package com.zalvarex.carlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.R;

public class CarlifeFragmentCarLifeBindingImpl extends CarlifeFragmentCarLifeBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and finds views only by
     * their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the ids take slots 1 to 30, so the array size
        // passed to mapBindings must stay one above the highest index used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitleBg, 1);
        sViewsWithIds.put(R.id.viewHead, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.rlTitle, 4);
        sViewsWithIds.put(R.id.ivIntegral, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rlCoupon, 7);
        sViewsWithIds.put(R.id.ivCoupon, 8);
        sViewsWithIds.put(R.id.viewCouponDot, 9);
        sViewsWithIds.put(R.id.ivCustomerService, 10);
        sViewsWithIds.put(R.id.rlMessage, 11);
        sViewsWithIds.put(R.id.ivMessage, 12);
        sViewsWithIds.put(R.id.viewMessageDot, 13);
        sViewsWithIds.put(R.id.mRefreshLayout, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.rlContent, 16);
        sViewsWithIds.put(R.id.llBar, 17);
        sViewsWithIds.put(R.id.rvOrderDisplayBar, 18);
        sViewsWithIds.put(R.id.viewCardFragment, 19);
        sViewsWithIds.put(R.id.rlSystemNotice, 20);
        sViewsWithIds.put(R.id.tvSystemNotice, 21);
        sViewsWithIds.put(R.id.tvSystemNoticeView, 22);
        sViewsWithIds.put(R.id.rv_menu, 23);
        sViewsWithIds.put(R.id.viewTodoFragment, 24);
        sViewsWithIds.put(R.id.layoutBanner, 25);
        sViewsWithIds.put(R.id.llRecommend, 26);
        sViewsWithIds.put(R.id.viewTabLayout, 27);
        sViewsWithIds.put(R.id.tabLayout, 28);
        sViewsWithIds.put(R.id.vpRecommend, 29);
        sViewsWithIds.put(R.id.viewComponentLayout, 30);
    }
    /**
     * Starts with all bits set, so a binding counts as pending from construction; invalidateAll
     * then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CarlifeFragmentCarLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 must cover every index in the table above; a smaller array would have no room for
        // the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CarlifeFragmentCarLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, slot 28, filled
        // from R.id.tabLayout, goes to the TabLayout parameter, and slot 0, the root, is the first
        // view passed. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.base.library.widget.MainColorImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.zalvarex.carlife.view.MyNestedScrolling) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        // Clears the tag on the root layout that mapBindings used to find it; setRootTag then ties
        // this binding to the root so it can be looked up from the view later.
        this.flLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right away, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write in step with the reads and resets in hasPendingBindings and
        // executeBindings on other threads; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout handles no variable ids: the value is not stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is written, as this layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
