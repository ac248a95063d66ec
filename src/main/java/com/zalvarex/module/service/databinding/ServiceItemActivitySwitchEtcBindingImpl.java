/*
 * Shows one EtcOrder "card" in a row of five views: a LinearLayout root and four TextViews that
 * display the card's plate number, color, type name and etcNo. The public constructor maps the
 * tagged views into an array, keeps them, clears their tags and calls invalidateAll, so the first
 * pass writes every text. setCard stores the object, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, and it rewrites all four
 * texts whenever bit 0x1 or the invalidate bit 0x2 is set. setVariable routes BR.card to setCard
 * and reports false for any other id.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_switch_etc: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivitySwitchEtcBindingImpl extends ServiceItemActivitySwitchEtcBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view kept by this binding carries a binding tag; none is looked up by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ServiceItemActivitySwitchEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one per tagged view; the private constructor reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivitySwitchEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false. Slots 1 and 2 go to the base class's TextView fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, so no leftover binding tag stays on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLicensePlateColor.setTag(null);
        setRootTag(root);
        // Without this call the views would stay empty until setCard is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x2 alone falls inside the
                // 0x3 mask, so the next pass writes all texts even if no card was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.zalvarex.module.service.bean.EtcOrder) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.card; a caller setting any other variable id gets false and the
            // binding is unchanged.
            return variableSet;
    }

    public void setCard(@Nullable com.zalvarex.module.service.bean.EtcOrder Card) {
        this.mCard = Card;
        synchronized(this) {
            // OR keeps any bits already pending; for example, 0x2 from invalidateAll stays set
            // until the pass runs.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied, then cleared, under the lock. A setCard arriving during the
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.service.bean.EtcOrder card = mCard;

        java.lang.String cardPlateNumber = null;
        java.lang.String cardColor = null;
        java.lang.String cardEtcTypeName = null;
        java.lang.String cardEtcNo = null;

        // 0x3 is the card bit plus the invalidate bit. After setCard alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves all four strings null, and null is what the TextViews
                // receive.
                if (card != null) {
                    // read card.plateNumber
                    cardPlateNumber = card.plateNumber;
                    // read card.color
                    cardColor = card.color;
                    // read card.getEtcTypeName()
                    cardEtcTypeName = card.getEtcTypeName();
                    // read card.etcNo
                    cardEtcNo = card.etcNo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, cardPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardEtcNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
