/*
 * Concrete binding for the question item: the constructor collects six views from the root, stores
 * them and marks everything dirty. setItem and setPosition store the value, set one dirty bit each
 * and request a rebind. executeBindings later copies and clears the bits, then writes item fields
 * into the image and text views and shows or hides the view at index 2 by position. mDirtyFlags is
 * shared between the setters and the binding pass and is only read or written inside
 * synchronized(this).
 */
package com.zalvarex.module.advance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.library.util.ImageViewAttrAdapter;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.bean.QuestionsInfo;

public class AdvItemActivityBillingQuestionsBindingImpl extends AdvItemActivityBillingQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public AdvItemActivityBillingQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a six-slot array by view index; with sIncludes and
    // sViewsWithIds null, no included layouts or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdvItemActivityBillingQuestionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index mapping: 0 root RelativeLayout, 1 ivHead, 2 plain View, 3 tvName, 4 tvDate, 5 tvText;
    // a local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
    this.ivHead.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDate.setTag(null);
    this.tvName.setTag(null);
    this.tvText.setTag(null);
    // Attaches this binding to the root view so a later bind(view) on the same root can find it.
    setRootTag(root);
    // Forces the first binding pass to write every view, even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all bit; it is part of both masks 0x5 and 0x6, so every branch of
        // executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit means a setter or invalidateAll ran after the last executeBindings cleared the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell this layout has no such variable; a value of
    // the wrong type throws ClassCastException from the cast.
    if (BR.item == variableId) {
      setItem((QuestionsInfo) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QuestionsInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; the field is assigned first so the next binding pass
      // reads the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2 marks the position as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields exist, so every change notification is reported as needing no
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuestionsInfo item = mItem;
    java.lang.String itemGetCreateTimeData = null;
    java.lang.String itemHead = null;
    java.lang.String itemGetName = null;
    java.lang.String itemContent = null;
    Integer position = mPosition;
    int viewGONEViewVISIBLE = 0;
    boolean positionInt0 = false;

    // 0x5 is the item bit or the all bit; a null item leaves all four strings null, so the texts
    // are cleared and loadImageHead receives null.
    if ((dirtyFlags & 0x5L) != 0) {
          if (item != null) {
              // read item.getCreateTimeData()
              itemGetCreateTimeData = item.getCreateTimeData();
              // read item.getHead()
              itemHead = item.getHead();
              // read item.getName()
              itemGetName = item.getName();
              // read item.content
              itemContent = item.content;
          }
    }
    // 0x6 is the position bit or the all bit; safeUnbox turns a null position into 0. Example:
    // position 0 gives GONE, position 3 gives VISIBLE, null gives GONE.
    if ((dirtyFlags & 0x6L) != 0) {
          // read position == 0
          positionInt0 = (ViewDataBinding.safeUnbox(position)) == (0);

          if ((dirtyFlags & 0x6L) != 0) {
              if (positionInt0) {
                  // 0x10 and 0x8 record the chosen branch only in the local copy; nothing later in
                  // this method reads them.
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
          }


          // read position == 0 ? View.GONE : View.VISIBLE
          viewGONEViewVISIBLE = ((positionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
          ImageViewAttrAdapter.loadImageHead(this.ivHead, itemHead);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemGetCreateTimeData);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGetName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemContent);
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // Only the first row, position 0, hides this view; every other row shows it.
          this.mboundView2.setVisibility(viewGONEViewVISIBLE);
    }
  }
}
