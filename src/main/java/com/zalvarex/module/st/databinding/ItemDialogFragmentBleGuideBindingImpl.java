/*
 * Concrete binding for the BLE guide item layout. mapBindings collects the inflated tree into an
 * array, three entries become the parent's view fields, and slot 0 is kept as the root
 * LinearLayout. The layout has no variables, so the only dirty state is the single flag set by
 * invalidateAll, and executeBindings clears it without writing to any view.
 */
package com.zalvarex.module.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

public class ItemDialogFragmentBleGuideBindingImpl extends ItemDialogFragmentBleGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id go to these array slots. Slot 0 is the root, so the size of 4 passed to
    // mapBindings covers slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvText, 1);
    sViewsWithIds.put(R.id.tvHint, 2);
    sViewsWithIds.put(R.id.ivImage, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDialogFragmentBleGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemDialogFragmentBleGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must match sViewsWithIds: 3 is ivImage, 2 is tvHint and 1 is tvText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping, then setRootTag records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single flag 0x1, so hasPendingBindings
        // returns true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
      // No variables exist. Every id is reported as not set, and the value is ignored.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock; nothing uses them afterwards because no view
      // takes a bound value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
