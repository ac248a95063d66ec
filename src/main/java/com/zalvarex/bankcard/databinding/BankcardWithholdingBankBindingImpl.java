/*
 * Keeps the add-card form and an AddBankCardVm in step through one 64-bit dirty mask. A change to
 * any of the eight observed fields, a new model or a full invalidation sets a bit. The library
 * later calls executeBindings, which takes and clears the mask, re-registers the current model's
 * eight observables and pushes every value into the views. Typing flows the other way: a watcher
 * per input writes into the matching field, that change marks its bit, and the rebind puts the
 * same text back.
 */
package com.zalvarex.bankcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.bankcard.BR;
import com.zalvarex.bankcard.R;

/**
 * Binding implementation for bankcard_withholding_bank. The card number, phone, code, holder name
 * and ID inputs are bound both ways to the ObservableFields of AddBankCardVm; the chosen bank name,
 * the holder block (shown for another holder, role 2) and the code button (smsField) follow the
 * view model.
 */
public class BankcardWithholdingBankBindingImpl extends BankcardWithholdingBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so
        // slots 1 to 11 line up with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGetCode, 1);
        sViewsWithIds.put(R.id.etBankNo, 2);
        sViewsWithIds.put(R.id.etBankUserID, 3);
        sViewsWithIds.put(R.id.etBankUserName, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.rbtnIsSelfFalse, 7);
        sViewsWithIds.put(R.id.rbtnIsSelfTrue, 8);
        sViewsWithIds.put(R.id.rgIsSelf, 9);
        sViewsWithIds.put(R.id.tvBank, 10);
        sViewsWithIds.put(R.id.viewBankUser, 11);
    }
    // Inverse binding: each watcher writes the typed text back into its field of addCardVm.
    private androidx.databinding.InverseBindingListener etBankNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // With no model set, addCardVmField returns null and setField drops the text, so anything
        // typed before setAddCardVm never reaches the model.
        @Override
        public void onChange() {
            // Inverse of addCardVm.cardNumField.get()
            setField(addCardVmField(1), androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankNo));
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.phoneField.get()
            setField(addCardVmField(2), androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone));
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.codeField.get()
            setField(addCardVmField(3), androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode));
        }
    };
    private androidx.databinding.InverseBindingListener etBankUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.holdNameField.get()
            setField(addCardVmField(4), androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankUserName));
        }
    };
    private androidx.databinding.InverseBindingListener etBankUserIDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addCardVm.idCardNumField.get()
            setField(addCardVmField(5), androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankUserID));
        }
    };

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankcardWithholdingBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BankcardWithholdingBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, one per observable read in executeBindings; their ids 0 to 7 are also
        // the low bits of the dirty mask.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag below then stores this binding on the root,
        // where DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        // The inverse listeners are attached here, before the screen adds its own watchers, so
        // a screen's watcher already sees the typed value in the view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNo, null, null, null, etBankNoandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankUserName, null, null, null, etBankUserNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankUserID, null, null, null, etBankUserIDandroidTextAttrChanged);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough, because any bit within 0x3ff makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout holds no child bindings, so the mask alone tells whether a rebind is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported with false, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.addCardVm == variableId) {
            setAddCardVm((com.zalvarex.bankcard.viewmodel.AddBankCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddCardVm(@Nullable com.zalvarex.bankcard.viewmodel.AddBankCardVm AddCardVm) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model; the observable registrations are switched over there, not here.
        this.mAddCardVm = AddCardVm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its own addCardVm property changed.
        notifyPropertyChanged(BR.addCardVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0-7 are the observables of addCardVm read by this layout.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                // Example: a change to roleField, local field 6, sets 1L << 6 = 0x40. Only
                // whole-object notifications (BR._all, as ObservableField.set sends) pass the test
                // above; any other id returns false and leaves the mask alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the library request a rebind.
            return true;
        }
        return false;
    }

    /**
     * The observable read in local field id of the current view model, or null without one.
     */
    private androidx.databinding.BaseObservable addCardVmField(int id) {
        // Reads the model once into a local, so the null check and the switch see the same object
        // even if setAddCardVm runs meanwhile.
        com.zalvarex.bankcard.viewmodel.AddBankCardVm addCardVm = mAddCardVm;
        if (addCardVm == null) {
            return null;
        }
        // Ids follow the flag mapping at the end of the class. Any id outside 0 to 6 falls to the
        // default and yields smsField, so only 0 to 7 are meaningful.
        switch (id) {
            case 0: return addCardVm.bankTypeField;
            case 1: return addCardVm.cardNumField;
            case 2: return addCardVm.phoneField;
            case 3: return addCardVm.codeField;
            case 4: return addCardVm.holdNameField;
            case 5: return addCardVm.idCardNumField;
            case 6: return addCardVm.roleField;
            default: return addCardVm.smsField;
        }
    }

    @SuppressWarnings("unchecked")
    private static void setField(androidx.databinding.BaseObservable field, java.lang.String value) {
        // The cast assumes the field holds a String; it is only called with ids 1 to 5, the five
        // text inputs.
        if (field != null) {
            ((androidx.databinding.ObservableField<java.lang.String>) field).set(value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving while the views
            // are written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.bankcard.bean.CanSignBank bankType = null;
        java.lang.String bankTypePayMethodName = null;
        java.lang.String cardNum = null;
        java.lang.String phone = null;
        java.lang.String code = null;
        java.lang.String holdName = null;
        java.lang.String idCardNum = null;
        java.lang.Integer role = null;
        // Defaults used when there is no model: texts null, holder block gone, code button
        // disabled.
        int viewBankUserVisibility = android.view.View.GONE;
        boolean sms = false;

        // 0x3ff covers bits 0 to 9, every flag this layout uses, so any change re-reads all
        // values.
        if ((dirtyFlags & 0x3ffL) != 0) {
            for (int id = 0; id < 8; id++) {
                // Re-registering on every pass moves the listeners onto the current model's fields
                // after setAddCardVm; with no model, each slot gets null.
                updateRegistration(id, addCardVmField(id));
            }
            if (mAddCardVm != null) {
                // read addCardVm.bankTypeField.get().payMethodName
                bankType = mAddCardVm.bankTypeField.get();
                // A bank not chosen yet leaves tvBank's text null.
                if (bankType != null) {
                    bankTypePayMethodName = bankType.getPayMethodName();
                }
                // read addCardVm.cardNumField.get()
                cardNum = mAddCardVm.cardNumField.get();
                // read addCardVm.phoneField.get()
                phone = mAddCardVm.phoneField.get();
                // read addCardVm.codeField.get()
                code = mAddCardVm.codeField.get();
                // read addCardVm.holdNameField.get()
                holdName = mAddCardVm.holdNameField.get();
                // read addCardVm.idCardNumField.get()
                idCardNum = mAddCardVm.idCardNumField.get();
                // read addCardVm.roleField.get() == 2 ? View.VISIBLE : View.GONE
                role = mAddCardVm.roleField.get();
                // Example: role 2 gives VISIBLE, while 1 or null gives GONE. The null check comes
                // first because unboxing a null Integer would throw.
                viewBankUserVisibility = role != null && role == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read addCardVm.smsField.get()
                sms = mAddCardVm.smsField.get();
            }
        }
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Writing the text back after typing leaves the cursor in place, since the adapter
            // skips text equal to what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, bankTypePayMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNo, cardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankUserName, holdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankUserID, idCardNum);
            this.viewBankUser.setVisibility(viewBankUserVisibility);
            this.btnGetCode.setEnabled(sms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCardVm.bankTypeField
        flag 1 (0x2L): addCardVm.cardNumField
        flag 2 (0x4L): addCardVm.phoneField
        flag 3 (0x8L): addCardVm.codeField
        flag 4 (0x10L): addCardVm.holdNameField
        flag 5 (0x20L): addCardVm.idCardNumField
        flag 6 (0x40L): addCardVm.roleField
        flag 7 (0x80L): addCardVm.smsField
        flag 8 (0x100L): addCardVm
        flag 9 (0x200L): null
    flag mapping end*/
}
