/*
 * Turns the isSelect flag into the background colour of the dot view. setIsSelect or setVariable
 * records the value and sets dirty bit 0x1, and requestRebind then schedules executeBindings. That
 * pass picks mainColor or diving and applies it. invalidateAll sets 0x2 instead, which forces the
 * same pass using the current value.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for st_item_banner_tag: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class StItemBannerTagBindingImpl extends StItemBannerTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.view.View mboundView1;

    public StItemBannerTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2: slot 0 is the root and slot 1 is the dot view; both are found by their binding
        // tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StItemBannerTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Because executeBindings tests 0x3, it repaints
                // the dot just as a change to isSelect would.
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
        if (BR.isSelect == variableId) {
            // safeUnbox reads a null Boolean as false, so passing null clears the selection
            // instead of throwing.
            setIsSelect(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so one later pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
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
            // The flags are copied and then cleared under the lock. A setIsSelect arriving during
            // the pass sets its bit again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = mIsSelect;

        int isSelectMboundView1AndroidColorMainColorMboundView1AndroidColorDiving = 0;

        // Example: after setIsSelect(true), dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the colour
        // becomes mainColor; after setIsSelect(false), it becomes diving.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isSelect ? @color/mainColor : @color/diving
                isSelectMboundView1AndroidColorMainColorMboundView1AndroidColorDiving = ((isSelect) ? (getColorFromResource(mboundView1, R.color.mainColor)) : (getColorFromResource(mboundView1, R.color.diving)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToDrawable turns the colour int into a ColorDrawable before it is set as
            // the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(isSelectMboundView1AndroidColorMainColorMboundView1AndroidColorDiving));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
