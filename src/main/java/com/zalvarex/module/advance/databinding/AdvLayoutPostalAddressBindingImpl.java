/*
 * Binds a PostalInfo object to a postal-address layout and writes three of its values into
 * TextViews. The constructor maps the inflated view tree into nine slots, passes six views to the
 * superclass, keeps three unnamed ones and marks everything dirty. setPostalInfo stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the instance lock, then writes the phone, showAddress() and contact texts. The
 * dirty-bit field is the state shared between these methods and is guarded by synchronized(this).
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

public class AdvLayoutPostalAddressBindingImpl extends AdvLayoutPostalAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no binding expression to slots 4 to 8 of the
        // bindings array; slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_copy, 5);
        sViewsWithIds.put(R.id.receive_label, 6);
        sViewsWithIds.put(R.id.phone_label, 7);
        sViewsWithIds.put(R.id.address_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2; executeBindings writes the phone text here, with null shown as an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3; receives postalInfo.showAddress() unchanged, so a null result or a null PostalInfo
     * passes null to setText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdvLayoutPostalAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot number, 8, or mapBindings has no place to
        // put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdvLayoutPostalAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, so onFieldChange is never given work. Slot 1
        // goes in the fifth position and is later used as tvReceiver.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags means the tag strings used during mapping do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReceiver.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame shows the current values even if
        // setPostalInfo is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which lies inside the 0x3 mask tested in
                // executeBindings, so a full rebind writes all three TextViews.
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

    /**
     * Returns true only for BR.postalInfo; any other id is ignored and returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.postalInfo == variableId) {
            setPostalInfo((com.zalvarex.module.advance.bean.PostalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostalInfo(@Nullable com.zalvarex.module.advance.bean.PostalInfo PostalInfo) {
        // Only the dirty bit is set inside the lock; the reference itself is written before taking
        // it.
        this.mPostalInfo = PostalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postalInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means a setPostalInfo call during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postalInfoPhone = null;
        boolean postalInfoPhoneJavaLangStringNull = false;
        com.zalvarex.module.advance.bean.PostalInfo postalInfo = mPostalInfo;
        java.lang.String postalInfoPhoneNullPostalInfoPhoneEmptyPostalInfoPhone = null;
        java.lang.String postalInfoContactNullPostalInfoContactEmptyPostalInfoContact = null;
        java.lang.String postalInfoContact = null;
        java.lang.String postalInfoShowAddress = null;
        boolean postalInfoContactJavaLangStringNull = false;

        // 0x3 covers both a new PostalInfo (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (postalInfo != null) {
                    // read postalInfo.showAddress()
                    postalInfoShowAddress = postalInfo.showAddress();
                    // read postalInfo.phone
                    postalInfoPhone = postalInfo.getPhone();
                    // read postalInfo.contact
                    postalInfoContact = postalInfo.getContact();
                }


                // read (postalInfo.phone) == null
                postalInfoPhoneJavaLangStringNull = (postalInfoPhone) == (null);
                // read (postalInfo.contact) == null
                postalInfoContactJavaLangStringNull = (postalInfoContact) == (null);
            // Records the null branch taken, following the flag mapping at the end: a null phone
            // adds 0x20, otherwise 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(postalInfoPhoneJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postalInfoContactJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (postalInfo.phone) == null ? "" : postalInfo.phone
                postalInfoPhoneNullPostalInfoPhoneEmptyPostalInfoPhone = ((postalInfoPhoneJavaLangStringNull) ? (("")) : (postalInfoPhone));
                // read (postalInfo.contact) == null ? "" : postalInfo.contact
                postalInfoContactNullPostalInfoContactEmptyPostalInfoContact = ((postalInfoContactJavaLangStringNull) ? (("")) : (postalInfoContact));
        }
        // Example: a PostalInfo with a null phone and contact "X" leaves mboundView2 showing ""
        // and tvReceiver showing "X".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, postalInfoPhoneNullPostalInfoPhoneEmptyPostalInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, postalInfoShowAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, postalInfoContactNullPostalInfoContactEmptyPostalInfoContact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postalInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): postalInfo.contact != null
        flag 3 (0x8L): postalInfo.contact == null
        flag 4 (0x10L): postalInfo.phone != null
        flag 5 (0x20L): postalInfo.phone == null
    flag mapping end*/
}
