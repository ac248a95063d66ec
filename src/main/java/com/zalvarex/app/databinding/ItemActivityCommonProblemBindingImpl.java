/*
 * Copies a QuestionInfo's question and answer into two TextViews under a LinearLayout root.
 * setItem and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes a snapshot of the flags and clears them under the lock, reads both strings from
 * mItem, and writes them to the views. Bit 0x1 means a new item and bit 0x2 means a full refresh.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_activity_common_problem: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemActivityCommonProblemBindingImpl extends ItemActivityCommonProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, the root and both text views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemActivityCommonProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the question text and 2 for the answer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even when no item has been set.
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
        // Only the item variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            // A value that is not a QuestionInfo fails this cast with a ClassCastException.
            setItem((com.zalvarex.app.bean.QuestionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.app.bean.QuestionInfo Item) {
        // mItem is stored before the bit is raised, so a pass that sees the bit reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the listeners of the item property that it changed; requestRebind then asks for
        // executeBindings to run.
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
            // Reading and clearing inside one lock means a bit raised by another thread either
            // lands in this snapshot or stays set for the next pass, so it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer = null;
        com.zalvarex.app.bean.QuestionInfo item = mItem;

        // Mask 0x3 covers both bits. After setItem the snapshot is 0x1, after invalidateAll it is
        // 0x2, and either gives a nonzero result, so both paths read the item again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and null is what the two views receive.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                    // read item.answer
                    itemAnswer = item.answer;
                }
        }
        // Uses the same mask as the read above, so the texts are written exactly when their values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
