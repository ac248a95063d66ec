/*
 * Concrete binding that shows a String in tvText. setData, or setVariable with BR.data, stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 for a full rebind.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it writes the
 * stored value, null included, to tvText.
 */
package com.zalvarex.carlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;

/**
 * Binding implementation for carlife_item_carlife_fragment_display_bar: the notice text.
 */
public class CarlifeItemCarlifeFragmentDisplayBarBindingImpl extends CarlifeItemCarlifeFragmentDisplayBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvText sits at slot 1, and the root LinearLayout at slot 0.
        sViewsWithIds.put(R.id.tvText, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarlifeItemCarlifeFragmentDisplayBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarlifeItemCarlifeFragmentDisplayBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so a pending data bit is replaced; the 0x3 mask in
                // executeBindings covers both bits, so the text is still written.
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
            // Passing something other than a String for BR.data throws ClassCastException at this
            // cast.
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending. For example, a fresh binding is at
            // 0x2, and setData makes it 0x3.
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
            // The flags are copied and then cleared under the lock, so a setData that arrives
            // during the pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        java.lang.String text0 = null;

        // When data is null, text0 stays null, so tvText is given null text rather than left
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data
                    text0 = data;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
