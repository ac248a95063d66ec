/*
 * Concrete binding for a traffic record item. The constructor maps the inflated tree into an
 * eight-slot array and hands the views to the parent. setInfo and invalidateAll set dirty flags
 * and request a rebind, and executeBindings then copies the record's entry station name into
 * tvStart and its exit station name into tvEnd. The amount, time, text and tag views are only
 * looked up; none receives a value here.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.TrafficRecordInfo;

public class ItemActivityTrafficRecordBindingImpl extends ItemActivityTrafficRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five unbound views are found by id in slots 3 to 7. The root (0), tvStart (1) and tvEnd
    // (2) come from layout tags, so the array size is 8.
    sViewsWithIds.put(R.id.tvText, 3);
    sViewsWithIds.put(R.id.tvAmount, 4);
    sViewsWithIds.put(R.id.ivStartTag, 5);
    sViewsWithIds.put(R.id.ivEndTag, 6);
    sViewsWithIds.put(R.id.tvEndTime, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemActivityTrafficRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemActivityTrafficRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent parameter order, not slot order: ivEndTag 6, ivStartTag 5, tvAmount 4, tvEnd 2,
    // tvEndTime 7, tvStart 1, tvText 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tags on the two views that executeBindings writes.
    this.tvEnd.setTag(null);
    this.tvStart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 has no variable behind it; the 0x3 tests in executeBindings treat it like a change
        // of info, so both station texts are rewritten.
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
    // 13 is info's id; other ids return false and leave the value unused.
    if (13 == variableId) {
      setInfo((com.zalvarex.yixingetc.bean.TrafficRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable TrafficRecordInfo info) {
    this.mInfo = info;
    synchronized(this) {
      // OR keeps any pending 0x2, so 0x2 | 0x1 = 0x3 still needs only one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so a setInfo during this pass raises new flags and gets its
      // own rebind.
      mDirtyFlags = 0;
    }
    TrafficRecordInfo info = mInfo;
    java.lang.String infoExStationName = null;
    java.lang.String infoEnStationName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null info both names stay null, so both text views are set to null.
        if (info != null) {
            // read info.exStationName
            infoExStationName = info.exStationName;
            // read info.enStationName
            infoEnStationName = info.enStationName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // exStationName goes to tvEnd and enStationName goes to tvStart, both without formatting.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, infoExStationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, infoEnStationName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
