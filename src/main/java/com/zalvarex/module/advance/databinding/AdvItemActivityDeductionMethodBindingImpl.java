/*
 * Binds a DeduMethodBean to a row's check box and description text. setItem stores the bean and
 * sets flag 0x1, and invalidateAll sets flag 0x2; both schedule a rebind. executeBindings consumes
 * the flags under the lock and writes simpleDesc into tvDesc. It checks cbSelect exactly when
 * selecte is true. A null item clears the text and unchecks the box.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_deduction_method: every view the binding names is found by its id
 * (an included layout by its include); the layout binds no expressions.
 */
public class AdvItemActivityDeductionMethodBindingImpl extends AdvItemActivityDeductionMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are located by id and then receive values directly through the superclass
        // fields.
        sViewsWithIds.put(R.id.cbSelect, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdvItemActivityDeductionMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the check box at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityDeductionMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside the bean are not observed; a new setItem call is
        // needed to refresh the row.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 test in executeBindings still
                // triggers a full write.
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
        if (BR.item == variableId) {
            setItem((com.zalvarex.module.advance.bean.DeduMethodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then flags, so the scheduled pass reads the new item.
     */
    public void setItem(@Nullable com.zalvarex.module.advance.bean.DeduMethodBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed before the views update.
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
            // Copy-and-clear under the lock lets a concurrent setItem set a new bit that survives
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.advance.bean.DeduMethodBean item = mItem;
        // The method's name and whether it is the selected one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDesc.setText(item == null ? null : item.simpleDesc);
            // setChecked notifies the check box's change listener when the state actually flips,
            // so rebinding a recycled row can fire it.
            this.cbSelect.setChecked(item != null && item.selecte);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
