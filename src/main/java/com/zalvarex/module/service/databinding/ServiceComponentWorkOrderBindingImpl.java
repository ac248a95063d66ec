/*
 * Fills the work-order card from a WorkOrderBean. setWorkOrder and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. Later, executeBindings takes and clears those
 * bits, derives every displayed value from the bean and writes it to the views, but only when bit
 * 0x1 or 0x2 was set. A null bean hides the root FrameLayout. Views without bound values are found
 * by id through sViewsWithIds.
 */
package com.zalvarex.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

public class ServiceComponentWorkOrderBindingImpl extends ServiceComponentWorkOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots 4 to 6 of the bindings array. Slots 0 to 3 hold the root and the
    // views that carry bound values; the constructor reads those from the array and clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlWorkOrder, 4);
    sViewsWithIds.put(R.id.tvWorkOrderTitle, 5);
    sViewsWithIds.put(R.id.btnWorkOrderDetails, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so a binding counts as pending even before invalidateAll narrows
   * the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ServiceComponentWorkOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, covering slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ServiceComponentWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because nothing here is observed, which matches onFieldChange
    // always returning false. Slot 1 is the status text, 2 the message, 3 the urge button, 4 the
    // card layout, 5 the title and 6 the details button.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.btnWorkOrderUrge.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvWorkOrderMessage.setTag(null);
    this.tvWorkOrderStatus.setTag(null);
    setRootTag(root);
    // Runs last so the first binding pass sees mWorkOrder as null and hides the root until a bean
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation. executeBindings tests the mask 0x3, so this bit and the 0x1
      // bit from setWorkOrder lead to the same full rewrite.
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
    // Returns false for any id other than BR.workOrder. A value of another type makes the cast
    // throw ClassCastException.
    if (BR.workOrder == variableId) {
      setWorkOrder((com.zalvarex.module.service.bean.WorkOrderBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWorkOrder(@Nullable com.zalvarex.module.service.bean.WorkOrderBean WorkOrder) {
    this.mWorkOrder = WorkOrder;
    synchronized(this) {
      // ORs the bit in, so a pending 0x2 from invalidateAll is kept rather than overwritten.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners registered on this binding. requestRebind schedules
    // executeBindings, so the views change later, not within this call.
    notifyPropertyChanged(BR.workOrder);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call made during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvarex.module.service.bean.WorkOrderBean workOrder = mWorkOrder;
    java.lang.String workOrderComplaintDetail = null;
    int workOrderCanRemind = 0;
    int workOrderShowRemind = 0;
    java.lang.String workOrderUserStatusDesc = null;
    int workOrderUserStatusTextColor = 0;
    boolean workOrderNull = false;
    boolean workOrderCanRemindNot1 = false;
    boolean workOrderShowRemindNot1 = false;
    int urgeTextColor = 0;
    java.lang.String urgeText = null;
    android.graphics.drawable.Drawable urgeBackground = null;
    int urgeVisibility = 0;
    int rootVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean the strings stay null and the ints stay 0. Since 0 != 1, the urge
        // button then gets the hint color and the gray background, and it is hidden.
        if (workOrder != null) {
          // read workOrder.complaintDetail
          workOrderComplaintDetail = workOrder.complaintDetail;
          // read workOrder.canRemind
          workOrderCanRemind = workOrder.canRemind;
          // read workOrder.showRemind
          workOrderShowRemind = workOrder.showRemind;
          // read workOrder.userStatusDesc
          workOrderUserStatusDesc = workOrder.userStatusDesc;
          // read workOrder.getUserStatusTextColor()
          workOrderUserStatusTextColor = workOrder.getUserStatusTextColor();
        }
        // read workOrder == null
        workOrderNull = (workOrder) == (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(workOrderNull) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        // read !(workOrder.canRemind == 1)
        workOrderCanRemindNot1 = workOrderCanRemind != 1;
        // read !(workOrder.showRemind == 1)
        workOrderShowRemindNot1 = workOrderShowRemind != 1;
        // read workOrder == null ? 8 : 0
        rootVisibility = ((workOrderNull) ? (8) : (0));
        if((dirtyFlags & 0x3L) != 0) {
          // Only canRemind exactly 1 selects mainColor text and the main hollow background; any
          // other value, for example 0 or 2, selects text_color_hint and the gray hollow shape.
          if(workOrderCanRemindNot1) {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(workOrderShowRemindNot1) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }

        // read !(workOrder.canRemind == 1) ? @color/text_color_hint : @color/mainColor
        urgeTextColor = ((workOrderCanRemindNot1) ? (getColorFromResource(btnWorkOrderUrge, R.color.text_color_hint)) : (getColorFromResource(btnWorkOrderUrge, R.color.mainColor)));
        // The button text is chosen between two fixed strings by the same canRemind test as the
        // color and the background.
        urgeText = ((workOrderCanRemindNot1) ? ("\u5df2\u50ac\u5355") : ("\u50ac\u5355"));
        // read !(workOrder.canRemind == 1) ? @drawable/shape_btn_gray_hollow : @drawable/shape_main_btn_hollow
        urgeBackground = ((workOrderCanRemindNot1) ? (AppCompatResources.getDrawable(btnWorkOrderUrge.getContext(), R.drawable.shape_btn_gray_hollow)) : (AppCompatResources.getDrawable(btnWorkOrderUrge.getContext(), R.drawable.shape_main_btn_hollow)));
        // read !(workOrder.showRemind == 1) ? 8 : 0
        urgeVisibility = ((workOrderShowRemindNot1) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The views are written only when a dirty bit was set. The title and the details button are
      // never written by this method.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnWorkOrderUrge, urgeBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWorkOrderUrge, urgeText);
      this.btnWorkOrderUrge.setTextColor(urgeTextColor);
      this.btnWorkOrderUrge.setVisibility(urgeVisibility);
      this.mboundView0.setVisibility(rootVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderMessage, workOrderComplaintDetail);
      // With a null bean this color is 0, which as an ARGB int is fully transparent, while the
      // root is hidden anyway.
      this.tvWorkOrderStatus.setTextColor(workOrderUserStatusTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderStatus, workOrderUserStatusDesc);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind from here.
    return false;
  }
}
