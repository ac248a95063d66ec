/*
 * Implements the billing-questions binding. It maps the inflated views into a 20-slot array, hands
 * them to the parent constructor, and writes the trip's station names, times and fee amounts from
 * a TrafficRecordInfo into six TextViews. Changes are tracked in mDirtyFlags under the object's
 * lock. setInfo and invalidateAll set bits and request a rebind, and executeBindings later
 * snapshots and clears the bits, reads info once and pushes the texts.
 */
package com.zalvarex.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.TrafficRecordInfo;

public class ServiceActivityBillingQuestionsBindingImpl extends ServiceActivityBillingQuestionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no expression get slots 7–19 in the bindings array. Slots 0–6 hold the
   * root and the six bound TextViews, which are found through their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewRefreshLayout, 7);
    sViewsWithIds.put(R.id.llData, 8);
    sViewsWithIds.put(R.id.tvText, 9);
    sViewsWithIds.put(R.id.tvAmount, 10);
    sViewsWithIds.put(R.id.llToll, 11);
    sViewsWithIds.put(R.id.llServiceCharge, 12);
    sViewsWithIds.put(R.id.etQuestions, 13);
    sViewsWithIds.put(R.id.flQuestionTitle, 14);
    sViewsWithIds.put(R.id.rvData, 15);
    sViewsWithIds.put(R.id.llBtn, 16);
    sViewsWithIds.put(R.id.btnSubmit, 17);
    sViewsWithIds.put(R.id.btnUnresolved, 18);
    sViewsWithIds.put(R.id.btnSolve, 19);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ServiceActivityBillingQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 20 is one past the highest index, 19, used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ServiceActivityBillingQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.Button) bindings[17]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.EditText) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        );
    // The tags used to find these views are cleared after mapping. invalidateAll then schedules
    // the first bind, so the texts are written even if setInfo is never called.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEnd.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvServiceCharge.setTag(null);
    this.tvStart.setTag(null);
    this.tvStartTime.setTag(null);
    this.tvToll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind. Assigning it replaces the all-ones starting value, so from
        // here on the field holds only combinations of 0x1 and 0x2.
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
    // Only the info variable is accepted. Any other id returns false, which tells the caller it
    // was not applied.
    if (BR.info == variableId) {
      setInfo((TrafficRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable TrafficRecordInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Setting 0x1 under the lock makes the next executeBindings rewrite the texts.
      // notifyPropertyChanged tells observers of this binding about the new info.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the same lock, so a setInfo arriving during a bind
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoToEnDate = null;
    java.lang.String infoExStationName = null;
    java.lang.String infoToExDate = null;
    java.lang.String infoEnStationName = null;
    java.lang.String infoServiceFeeAmount = null;
    java.lang.String infoTransFeeAmount = null;
    com.zalvarex.module.service.bean.TrafficRecordInfo info = mInfo;
    java.lang.String serviceFeeAmountInForBinding = null;
    java.lang.String transFeeAmountInForBinding = null;

    // Either bit (mask 0x3) rebuilds all six values. With null info the names and dates stay null,
    // and the amounts read "¥null" because Java string concatenation prints null as "null".
    if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info
                    infoToEnDate = info.toEnDate();
                    infoExStationName = info.exStationName;
                    infoToExDate = info.toExDate();
                    infoEnStationName = info.enStationName;
                    infoServiceFeeAmount = info.serviceFeeAmount;
                    infoTransFeeAmount = info.transFeeAmount;
                }


        // Amounts get a ¥ prefix, so a serviceFeeAmount of "2.00" shows as "¥2.00" in
        // tvServiceCharge.
        serviceFeeAmountInForBinding = "\u00a5"+infoServiceFeeAmount;
        transFeeAmountInForBinding = "\u00a5"+infoTransFeeAmount;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, infoExStationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, infoToExDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge, serviceFeeAmountInForBinding);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, infoEnStationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, infoToEnDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToll, transFeeAmountInForBinding);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
