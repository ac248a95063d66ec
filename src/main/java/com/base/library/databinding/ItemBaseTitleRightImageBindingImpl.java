/*
 * Binds item_base_title_right_image, whose ivItem shows the drawable resource held in the image
 * variable. Callers set image either through setImage or through setVariable with BR.image. Either
 * way, flag 0x1 is set, observers are notified and a rebind is requested. executeBindings later
 * takes and clears the flags under the lock, and when bit 0x1 or the full-invalidation bit 0x2 is
 * set, it unboxes image and passes the result to setImageResource.
 */
package com.base.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.BR;
import com.base.library.R;

/**
 * Binding implementation for item_base_title_right_image: every view the binding names is found by its id
 * (an included layout by its include); the layout binds the image resource of ivItem to image.
 */
public class ItemBaseTitleRightImageBindingImpl extends ItemBaseTitleRightImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivItem takes slot 1 and the LinearLayout root takes slot 0, giving mapBindings a count
        // of 2.
        sViewsWithIds.put(R.id.ivItem, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBaseTitleRightImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBaseTitleRightImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; it is separate from the 0x1 bit that setImage
                // sets.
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
        // For BR.image the value is cast to Integer, so a value of any other type throws
        // ClassCastException. Other ids fall through to false.
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.Integer Image) {
        // The value is stored first, so the pass that the rebind request leads to will read it.
        this.mImage = Image;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. For example, calling setImage right after
            // construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // This informs property observers of the change before the rebind is requested.
        notifyPropertyChanged(BR.image);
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
            // The flags are copied and cleared in one locked step, so a setImage call made during
            // this pass sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        // safeUnbox turns a null image into 0, so setImage(null) reaches setImageResource(0).
        int androidxDatabindingViewDataBindingSafeUnboxImage = 0;

        // The 0x3 mask matches either cause: a new image (0x1) or a full invalidation (0x2). After
        // construction the flags are 0x2, so the first pass still applies the unboxed value.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(image)
                androidxDatabindingViewDataBindingSafeUnboxImage = androidx.databinding.ViewDataBinding.safeUnbox(image);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivItem.setImageResource(androidxDatabindingViewDataBindingSafeUnboxImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
