/*
 * Keeps the card-holder form and a QuickAddBankCardVm in step. executeBindings registers listeners
 * on holdNameField, idCardNumField and bankField. It then writes the holder name into
 * etBankUserName, the ID number into etBankUserID, and the chosen bank's pay method name into the
 * untagged TextView in slot 8. Going the other way, two text-watcher listeners copy each edit back
 * into the matching field, which then reports the change through onFieldChange and queues another
 * pass. Dirty flags 0x1, 0x2 and 0x4 track the three fields, 0x8 the view model and 0x10
 * invalidateAll; any of them redraws all three views.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_layout_quick_add_bank. Holder name and ID are bound both ways
 * to QuickAddBankCardVm; the bank row shows the chosen bank (bankField).
 */
public class BankcardLayoutQuickAddBankBindingImpl extends BankcardLayoutQuickAddBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 7. Slot 8 is the bank-name TextView, which has no id and is found by
        // mapBindings through its binding tag, giving nine slots in all.
        sViewsWithIds.put(R.id.etBankUserID, 1);
        sViewsWithIds.put(R.id.etBankUserName, 2);
        sViewsWithIds.put(R.id.llBank, 3);
        sViewsWithIds.put(R.id.rbtnCreditCard, 4);
        sViewsWithIds.put(R.id.rbtnUnionPay, 5);
        sViewsWithIds.put(R.id.rgCardType, 6);
        sViewsWithIds.put(R.id.viewBankUser, 7);
    }
    // Inverse binding: the typed name and ID go back into addCardVm.
    private androidx.databinding.InverseBindingListener etBankUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.holdNameField.get()
            if (mAddCardVm != null) {
                // With no view model attached the typed text is not stored anywhere; otherwise
                // getTextString turns the view's current text into a String before it is set on
                // the field.
                mAddCardVm.holdNameField.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankUserName));
            }
        }
    };
    /**
     * Works like the name listener but for the ID number, writing into idCardNumField.
     */
    private androidx.databinding.InverseBindingListener etBankUserIDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.idCardNumField.get()
            if (mAddCardVm != null) {
                mAddCardVm.idCardNumField.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankUserID));
            }
        }
    };

    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardLayoutQuickAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankcardLayoutQuickAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed field, indexed as in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 has no field in the base class, so this binding keeps its own reference and
        // clears the tag used to find it.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The inverse listeners are attached here, before the screen adds its own watchers, so
        // a screen's watcher already sees the typed value in the view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankUserName, null, null, null, etBankUserNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankUserID, null, null, null, etBankUserIDandroidTextAttrChanged);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start with 0x10 leaves only the invalidate bit for the
                // first pass.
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
        if (BR.addCardVm == variableId) {
            setAddCardVm((com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddCardVm(@Nullable com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm AddCardVm) {
        this.mAddCardVm = AddCardVm;
        synchronized(this) {
            // Flag 0x8 marks a new view model; the next pass moves all three registrations onto
            // its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addCardVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields: 0 holdNameField, 1 idCardNumField, 2 bankField.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Shifting by the field index gives the field's flag: holdNameField (0) gives 0x1,
                // idCardNumField (1) gives 0x2 and bankField (2) gives 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.viewmodel.QuickAddBankCardVm addCardVm = mAddCardVm;
        java.lang.String holdName = null;
        java.lang.String idCardNum = null;
        com.zalvarex.bankcard.bean.CanSignBank bank = null;
        java.lang.String bankShowBankName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Re-registered on each pass so the listeners follow the current view model; a
                // null view model unregisters all three.
                updateRegistration(0, addCardVm != null ? addCardVm.holdNameField : null);
                updateRegistration(1, addCardVm != null ? addCardVm.idCardNumField : null);
                updateRegistration(2, addCardVm != null ? addCardVm.bankField : null);
                if (addCardVm != null) {
                    // read addCardVm.holdNameField.get()
                    holdName = addCardVm.holdNameField.get();
                    // read addCardVm.idCardNumField.get()
                    idCardNum = addCardVm.idCardNumField.get();
                    // read addCardVm.bankField.get()
                    bank = addCardVm.bankField.get();
                }
                // With no bank chosen the name stays null and the bank TextView is blanked.
                if (bank != null) {
                    // read addCardVm.bankField.get().payMethodName
                    bankShowBankName = bank.getPayMethodName();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Edits come back here too: a change to holdNameField raises 0x1 through
            // onFieldChange, and the next pass writes its value back into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankUserName, holdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankUserID, idCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bankShowBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCardVm.holdNameField
        flag 1 (0x2L): addCardVm.idCardNumField
        flag 2 (0x4L): addCardVm.bankField
        flag 3 (0x8L): addCardVm
        flag 4 (0x10L): null
    flag mapping end*/
}
