/*
 * Writes four string variables into activity_card_reading, each with its own dirty bit: btnText
 * 0x1, help 0x2, hint 0x4, message 0x8, and 0x10 means rebind everything. Each setter stores its
 * value, ORs in its bit, notifies observers of that property and asks for a rebind.
 * executeBindings then takes and clears all the bits at once and updates only the views whose own
 * bit or the 0x10 bit is set. The binding's other four views get no values from here.
 */
package com.zalvarex.module.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;

/**
 * Binding implementation for activity_card_reading: every view the binding names is found by its id
 * (an included layout by its include). btnText, help, hint and message fill the button and the three texts.
 */
public class ActivityCardReadingBindingImpl extends ActivityCardReadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.llTab, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tvBleOpen, 4);
        sViewsWithIds.put(R.id.tvHelp, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tvStep2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 slots: the root LinearLayout at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCardReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, so the first pass writes all four views. Null values are written
        // too and show as empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id goes to its own setter. An unknown id returns false with nothing stored, and a
        // value that is not a String fails the cast.
        if (BR.btnText == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else if (BR.help == variableId) {
            setHelp((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            // The OR keeps bits already pending. For example, setBtnText then setHelp before the
            // next pass gives 0x3, and both views are updated in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.btnText);
        // This only schedules the rebind, so several setters called before it runs share one
        // executeBindings pass.
        super.requestRebind();
    }

    public void setHelp(@Nullable java.lang.String Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.help);
        super.requestRebind();
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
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
            // The bits are taken and cleared under the lock. A setter running at the same time is
            // either seen in this pass or keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnText = mBtnText;
        java.lang.String help = mHelp;
        java.lang.String hint = mHint;
        java.lang.String message = mMessage;

        // Each mask is the view's own bit plus 0x10. For example, after setHint alone the bits are
        // 0x4: masks 0x11, 0x12 and 0x18 give 0 against it and 0x14 gives 0x4, so only tvHint is
        // written.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnActivation.setText(btnText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvHelp.setText(help);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvHint.setText(hint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvMessage.setText(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnText
        flag 1 (0x2L): help
        flag 2 (0x4L): hint
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
