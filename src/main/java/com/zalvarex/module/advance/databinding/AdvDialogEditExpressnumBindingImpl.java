/*
 * Implements the expressnum dialog binding on ViewDataBinding's dirty-flag scheme. The constructor
 * maps the inflated tree into a nine-slot array, casts the slots into the typed fields, attaches
 * the included address binding and marks everything dirty. setPostalInfo, called directly or
 * through setVariable, stores the value, sets bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock; if either bit is set, it pushes the value down to
 * layoutPostal and then runs that binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included binding, so the two stay in step.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_dialog_edit_expressnum: every view the binding names is found by its id
 * (an included layout by its include); postalInfo is passed on to the included address layout.
 */
public class AdvDialogEditExpressnumBindingImpl extends AdvDialogEditExpressnumBinding  {

    /**
     * Tells mapBindings which includes exist and where their bindings go. It is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 1 to 4, 6 and 7 must match the casts in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The address layout is included in the panel at slot 8 (tagged binding_8).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel, one entry per include: within the view at slot 8, the
        // include of adv_layout_postal_address becomes its own binding stored in slot 5.
        sIncludes.setIncludes(8, new String[] {"adv_layout_postal_address"}, new int[] {5}, new int[] {R.layout.adv_layout_postal_address});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-to-slot pair must agree with the cast for that slot below. For example,
        // R.id.etTrackNo goes to slot 2, and slot 2 is cast to EditText and passed as etTrackNo.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.etTrackNo, 2);
        sViewsWithIds.put(R.id.fmClear, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rlContent, 6);
        sViewsWithIds.put(R.id.viewBg, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout at slot 8 that contains the include; the shown code uses it only to clear
     * its mapping tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the tree from root and returns a nine-slot array, slots 0 to 8. The count
     * must be larger than the highest slot used.
     */
    public AdvDialogEditExpressnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count. bindings[5] is already the include's binding object, not
     * a view.
     */
    private AdvDialogEditExpressnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvarex.module.advance.databinding.AdvLayoutPostalAddressBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Registers layoutPostal as contained by this binding, so rebind requests from the address
        // layout are handled through this one.
        setContainedBinding(this.layoutPostal);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Comes last, after every field is assigned, because it touches layoutPostal and requests
        // the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. A pending 0x1 becomes 0x2, but 0x2 & 0x3 is still
     * nonzero, so executeBindings still passes postalInfo down. The address binding is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutPostal.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any bit is set here or the included binding still has work. Only the flag
     * check holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.postalInfo is recognised. The value is cast to PostalInfo, so a value of another
     * type throws ClassCastException, while null passes through. Any other id returns false and
     * changes nothing.
     */
    @Override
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

    /**
     * The field is written before the flag is raised, so a rebind that sees bit 0x1 reads the new
     * value. Listeners for BR.postalInfo are then notified and a rebind is requested.
     */
    public void setPostalInfo(@Nullable com.zalvarex.module.advance.bean.PostalInfo PostalInfo) {
        this.mPostalInfo = PostalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postalInfo);
        super.requestRebind();
    }

    /**
     * Gives the address binding the same owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched, so no field change ever marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made after this
            // point sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single value.
        com.zalvarex.module.advance.bean.PostalInfo postalInfo = mPostalInfo;
        // The postal info is handed to the included address layout when it changed or on a full
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                this.layoutPostal.setPostalInfo(postalInfo);
        }
        // Runs the address binding's pending work immediately, after any new value has been handed
        // to it, even when this pass changed nothing.
        executeBindingsOn(layoutPostal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
