/*
 * Binds one pay service row: a PayService set through setPayService or setVariable drives the
 * icon, the pay method text and two tip views. The text, visibility, color and background of those
 * tips depend on the pay brand and the service rate. Setters and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings takes and clears those bits,
 * reads the bean and writes to the views. Pay brand 2 styles the bottom tip with black3 and
 * shape_rect_white_r4 and can show the top tip. Any other brand uses red and
 * bankcard_border_rect_red and can show the bottom tip. Either tip shows only for a service rate
 * above zero.
 */
package com.zalvarex.bankcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

public class BankcardItemPayTypeBindingImpl extends BankcardItemPayTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_sel and viewDiving receive no values in executeBindings, so they are looked up by id
        // into slots 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.iv_sel, 5);
        sViewsWithIds.put(R.id.viewDiving, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardItemPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: 0 is the root LinearLayout, 1 to 4 are the written views,
        // and 5 and 6 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BankcardItemPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: tvBotTip is slot 4 and tvTopTip is slot 3, so swapping these casts
        // would bind the tips to the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only views written in executeBindings have their tags cleared; ivSel and viewDiving keep
        // theirs.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBotTip.setTag(null);
        this.tvTopTip.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are replaced with 0x2 and the first bind is requested, which
        // refreshes every written view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation needs
                // no other bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding stays pending while any bit remains set; executeBindings resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.payService is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (BR.payService == variableId) {
                setPayService((com.zalvarex.bankcard.bean.PayService) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPayService(@Nullable com.zalvarex.bankcard.bean.PayService PayService) {
        // Storing before setting 0x1 means the next executeBindings reads this PayService; a null
        // value is allowed and hides both tips.
        this.mPayService = PayService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payService);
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
            // Snapshot and clear happen under the lock, so a setPayService during this pass sets a
            // new bit and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payServiceShowBotTips = null;
        com.zalvarex.bankcard.bean.PayService payService = mPayService;
        java.lang.String payServiceIcon = null;
        double payServiceServiceRate = 0;
        boolean payServiceIconIsEmpty = false;
        int payServicePayBrand = 0;
        android.graphics.drawable.Drawable tvBotTipBackground = null;
        boolean payServicePayBrandNotAndPayBrand2 = false;
        java.lang.String payServiceShowPayMethod = null;
        boolean payServiceServiceRateD0D = false;
        java.lang.String payServiceShowTopTips = null;
        boolean payServicePayBrandEQPayBrand2 = false;
        int tvBotTipAndroidColorBlack3TvBotTipAndroidColorRed10 = 0;
        int tvTopTipViewVISIBLEViewGONE = 0;
        int tvBotTipViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null payService leaves the brand at 0 and the strings null, so the brand
                // counts as not 2: the bottom tip gets red text and the red border, and both tips
                // end up GONE because the rate stays 0.
                if (payService != null) {
                    // read payService.showBotTips()
                    payServiceShowBotTips = payService.showBotTips();
                    // read payService.icon
                    payServiceIcon = payService.getIcon();
                    // read payService.getPayBrand()
                    payServicePayBrand = payService.getPayBrand();
                    // read payService.showTopTips()
                    payServiceShowTopTips = payService.showTopTips();
                    // read payService.showPayMethod()
                    payServiceShowPayMethod = payService.showPayMethod();
                }


                // read payService.icon == null
                payServiceIconIsEmpty = ((payServiceIcon) == (null));
                // read payService.getPayBrand() != 2
                payServicePayBrandNotAndPayBrand2 = (payServicePayBrand) != (2);
                // read payService.getPayBrand() == 2
                payServicePayBrandEQPayBrand2 = (payServicePayBrand) == (2);
            // Bits from 0x4 upward live only in the local copy and mark which side of each choice
            // was taken; later tests in this method read them.
            if((dirtyFlags & 0x3L) != 0) {
                if(payServiceIconIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Brand 2 sets 0x800 and any other brand sets 0x2000, so after a bean change or full
            // invalidation one of them is always set and the rate block below runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(payServicePayBrandEQPayBrand2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(payServicePayBrandNotAndPayBrand2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read payService.getPayBrand() == 2 ? @color/black3 : @color/red
                tvBotTipAndroidColorBlack3TvBotTipAndroidColorRed10 = getColorFromResource(tvBotTip, ((payServicePayBrandEQPayBrand2) ? (R.color.black3) : (R.color.red)));
                // read payService.getPayBrand() == 2 ? @drawable/shape_rect_white_r4 : @drawable/bankcard_border_rect_red
                tvBotTipBackground = ((payServicePayBrandEQPayBrand2) ? (AppCompatResources.getDrawable(tvBotTip.getContext(), R.drawable.shape_rect_white_r4)) : (AppCompatResources.getDrawable(tvBotTip.getContext(), R.drawable.bankcard_border_rect_red)));
        }

        // A null icon is swapped for an empty string before loadImage, so the image call here
        // never receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read payService.icon == null ? "" : payService.icon
                payServiceIcon = ((payServiceIconIsEmpty) ? ("") : (payServiceIcon));
        }

        // The rate is read only when 0x800 or 0x2000 was set above; otherwise it stays 0.
        if ((dirtyFlags & 0x2800L) != 0) {

                // With no bean the rate stays 0.0, and 0.0 > 0d is false, so a zero or negative
                // rate hides both tips.
                if (payService != null) {
                    // read payService.getServiceRate()
                    payServiceServiceRate = payService.getServiceRate();
                }
                // read payService.getServiceRate() > 0d
                payServiceServiceRateD0D = (payServiceServiceRate) > (0d);
        }

        // For example, brand 2 with rate 0.5 gives showTopTip true and showBotTip false, so the
        // top tip is VISIBLE and the bottom tip GONE; brand 1 with rate 0.5 gives the reverse; any
        // brand with rate 0 hides both.
        if ((dirtyFlags & 0x3L) != 0) {

                // the top tip shows the rate for pay brand 2, the bottom tip for every other brand
                boolean showTopTip = payServicePayBrandEQPayBrand2 && payServiceServiceRateD0D;
                boolean showBotTip = payServicePayBrandNotAndPayBrand2 && payServiceServiceRateD0D;
            if((dirtyFlags & 0x3L) != 0) {
                if(showTopTip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBotTip) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // At most one tip can be VISIBLE, since the brand tests in the two conditions
                // exclude each other.
                tvTopTipViewVISIBLEViewGONE = ((showTopTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvBotTipViewVISIBLEViewGONE = ((showBotTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every written view updates together on a bean change or full invalidation; tvBotTip gets
        // its background, text, color and visibility even when it is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivAdd receives "" rather than null for a missing icon, and no placeholder drawable
            // is passed.
            com.zalvarex.bankcard.bind.BindingHelper.loadImage(this.ivAdd, payServiceIcon, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, payServiceShowPayMethod);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBotTip, tvBotTipBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBotTip, payServiceShowBotTips);
            this.tvBotTip.setTextColor(tvBotTipAndroidColorBlack3TvBotTipAndroidColorRed10);
            this.tvBotTip.setVisibility(tvBotTipViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTip, payServiceShowTopTips);
            this.tvTopTip.setVisibility(tvTopTipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payService
        flag 1 (0x2L): null
        flag 2 (0x4L): payService.icon == null ? "" : payService.icon
        flag 3 (0x8L): payService.icon == null ? "" : payService.icon
        flag 4 (0x10L): payService.getPayBrand() == 2 ? @color/black3 : @color/red
        flag 5 (0x20L): payService.getPayBrand() == 2 ? @color/black3 : @color/red
        flag 6 (0x40L): payService.getPayBrand() == 2 ? @drawable/shape_rect_white_r4 : @drawable/bankcard_border_rect_red
        flag 7 (0x80L): payService.getPayBrand() == 2 ? @drawable/shape_rect_white_r4 : @drawable/bankcard_border_rect_red
        flag 8 (0x100L): (payService.getPayBrand() == 2 && payService.getServiceRate() > 0d) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (payService.getPayBrand() == 2 && payService.getServiceRate() > 0d) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): payService.getPayBrand() == 2 && payService.getServiceRate() > 0d
        flag 11 (0x800L): payService.getPayBrand() == 2 && payService.getServiceRate() > 0d
        flag 12 (0x1000L): payService.getPayBrand() != 2 && payService.getServiceRate() > 0d
        flag 13 (0x2000L): payService.getPayBrand() != 2 && payService.getServiceRate() > 0d
        flag 14 (0x4000L): (payService.getPayBrand() != 2 && payService.getServiceRate() > 0d) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (payService.getPayBrand() != 2 && payService.getServiceRate() > 0d) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
