/*
 * Binds one ThirdWithholdEtcBean to a row holding a button and three text views. The constructor
 * locates the views, then calls invalidateAll so the first frame binds even if setData is never
 * called. setData stores the bean and sets flag 0x1, and invalidateAll sets flag 0x2; both
 * schedule a rebind. executeBindings takes and clears the flags under the object's lock. When
 * either flag is set, it writes the formatted plate, the colour and the third-party name into the
 * three text views.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

/**
 * Binding implementation for adv_item_activity_cls_unbind: btnUnbind is found by its id; the
 * signed vehicle's plate, plate colour and factoring party are bound from data (binding_2 to binding_4).
 */
public class AdvItemActivityClsUnbindBindingImpl extends AdvItemActivityClsUnbindBinding  {

    /**
     * Null because the layout binds no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found only by its id and lands in slot 1, which the superclass constructor
        // receives.
        sViewsWithIds.put(R.id.btnUnbind, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdvItemActivityClsUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five slots: the root at 0, btnUnbind at 1 and the three bound text views
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdvItemActivityClsUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings, so it is cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests
                // the mask 0x3, so either bit causes the same full rebind.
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
            setData((com.zalvarex.module.advance.bean.ThirdWithholdEtcBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is set. A rebind that runs after the flag is set
     * therefore reads the new bean.
     */
    public void setData(@Nullable com.zalvarex.module.advance.bean.ThirdWithholdEtcBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        // Only schedules the rebind; the views change when executeBindings later runs.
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
            // The flags are copied and zeroed together under the lock. If setData runs during the
            // pass, it sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlateNumber = null;
        java.lang.CharSequence dataPlateNumberText = null;
        java.lang.String dataColor = null;
        java.lang.String dataThirdName = null;
        com.zalvarex.module.advance.bean.ThirdWithholdEtcBean data = mData;

        // Matches either flag: 0x1 after setData, 0x2 after invalidateAll; a null bean still
        // reaches the formatter with a null plate.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.color
                    dataColor = data.color;
                    // read data.thirdName
                    dataThirdName = data.thirdName;
                }

                // read TextHandleUtil.licensePlateTextHandle(data.plateNumber)
                dataPlateNumberText = com.zalvarex.common.util.TextHandleUtil.licensePlateTextHandle(dataPlateNumber);
        }
        // Uses the same mask as the read block, so the views are written only when values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlateNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataThirdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
