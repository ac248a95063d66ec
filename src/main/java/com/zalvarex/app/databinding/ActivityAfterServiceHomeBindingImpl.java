/*
 * Concrete binding for activity_after_service_home. A static table gives each of the nine view ids
 * a slot index. The constructor asks mapBindings to fill a ten-slot array, with the root at slot
 * 0, and casts each slot into the parent's fields. The layout binds no variables, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package com.zalvarex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.app.R;

public class ActivityAfterServiceHomeBindingImpl extends ActivityAfterServiceHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number is the view's slot in the bindings array. For example, vpETC lands in slot 1
        // and is passed as the last constructor argument, while btnCustomerServicePhone at slot 9
        // is passed second.
        sViewsWithIds.put(R.id.vpETC, 1);
        sViewsWithIds.put(R.id.rvFunctionMenu, 2);
        sViewsWithIds.put(R.id.advterLayout, 3);
        sViewsWithIds.put(R.id.tvAfterDoubtTitle, 4);
        sViewsWithIds.put(R.id.cvAfterDoubt, 5);
        sViewsWithIds.put(R.id.tabType, 6);
        sViewsWithIds.put(R.id.rvDoubt, 7);
        sViewsWithIds.put(R.id.tvAllDoubt, 8);
        sViewsWithIds.put(R.id.btnCustomerServicePhone, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAfterServiceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root RelativeLayout plus the nine ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAfterServiceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.base.library.widget.LoopViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding so a later bind()
        // on it can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines, as the mapping at the end of the
                // class notes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while some dirty bit is set, which is between
            // invalidateAll() and the next executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as accepted, since there are none to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
