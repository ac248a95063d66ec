/*
 * Keeps the question row's two texts in step with its QuestionInfo. setItem stores the object,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll (run by the constructor) resets the
 * bits to 0x2. executeBindings takes and clears the bits under the lock, reads question and answer
 * from a local copy, and writes the question to a tagged text view and the answer to tvAnswer.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

/**
 * Binding implementation for item_common_problem: every view the binding names is found by its id
 * (an included layout by its include); the texts of the binding_N views are read from the variable.
 */
public class ItemCommonProblemBindingImpl extends ItemCommonProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views named by id land at indexes 1 to 4 and become the superclass's public
        // fields; the question TextView is tagged and takes index 5.
        sViewsWithIds.put(R.id.ivMore, 1);
        sViewsWithIds.put(R.id.rlProblem, 2);
        sViewsWithIds.put(R.id.tvAnswer, 3);
        sViewsWithIds.put(R.id.viewDiving, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCommonProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the id views at 1 to 4, and the question text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the question is a plain object that is never observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Drops the binding tag that mapBindings used to locate the question view.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both texts are written from a null question if setItem has not
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start word and still passes the 0x3 mask.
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zalvarex.app.bean.QuestionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalvarex.app.bean.QuestionInfo Item) {
        // Stores the reference before setting the bit under the lock, so the clearing pass sees
        // this question. Null clears both texts.
        this.mItem = Item;
        synchronized(this) {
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
            // Takes and zeroes the bits together, so a setItem during this pass is drawn by the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer = null;
        // A single read of the field keeps question and answer from the same object.
        com.zalvarex.app.bean.QuestionInfo item = mItem;

        // For example, the word is 0x1 after setItem and 0x2 after invalidateAll; both leave a
        // non-zero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which are still written below.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.question;
                    // read item.answer
                    itemAnswer = item.answer;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemQuestion);
            // Mutating item.answer alone does not redraw this view; setItem must be called again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, itemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
