/*
 * Shows amounts from a CancelConfigBean in the dialog by building three strings from its yuan
 * getters and setting them on three text views. setConfig and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the bits
 * and rewrites the texts when 0x1 or 0x2 was set. mboundView3 is held only here and has no public
 * field.
 */
package com.zalvarex.module.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

public class ServiceDialogSelectCancelWalletPayBindingImpl extends ServiceDialogSelectCancelWalletPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 10 are found by id. Slots 0 to 3 are the root and the three text views that carry
    // bound values.
    sViewsWithIds.put(R.id.viewBackground, 4);
    sViewsWithIds.put(R.id.rlMenu, 5);
    sViewsWithIds.put(R.id.ivClose, 6);
    sViewsWithIds.put(R.id.layoutWellet, 7);
    sViewsWithIds.put(R.id.btnOK, 8);
    sViewsWithIds.put(R.id.tvAmount, 9);
    sViewsWithIds.put(R.id.tvAmountText, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ServiceDialogSelectCancelWalletPayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, covering slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ServiceDialogSelectCancelWalletPayBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is tvTotalAmount, slot 2 ctvDeductionAmount and slot 3 mboundView3; the remaining
    // views come from the id map above.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.ctvDeductionAmount.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTotalAmount.setTag(null);
    setRootTag(root);
    // Runs last so a first pass happens even before setConfig, writing texts built from a null
    // config.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means invalidate everything; it and the 0x1 bit from setConfig both pass the 0x3 test
      // in executeBindings.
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
    // Returns false for any id other than BR.config; an object of another type makes the cast
    // throw ClassCastException.
    if (BR.config == variableId) {
      setConfig((com.zalvarex.module.service.bean.CancelConfigBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConfig(@Nullable com.zalvarex.module.service.bean.CancelConfigBean Config) {
    this.mConfig = Config;
    synchronized(this) {
      // ORs the bit in, so a pending 0x2 survives until executeBindings clears both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets a concurrent setConfig set new bits and schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String configServicefeeYuan = null;
    com.zalvarex.module.service.bean.CancelConfigBean config = mConfig;
    java.lang.String configAvailableBalanceYuan = null;
    java.lang.String configDeductionAmountYuan = null;
    java.lang.String androidTextTextViewViewMboundView3ConfigAvaila = null;
    java.lang.String configAvailableBalanceYuan1 = null;
    java.lang.String configDeductionAmountYuan1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null config the three values stay null, and Java string concatenation turns null
        // into the text null, so the deduction reads as ¥ followed by a space and null.
        if (config != null) {
          // read config.servicefeeYuan
          configServicefeeYuan = config.getServicefeeYuan();
          // read config.availableBalanceYuan
          configAvailableBalanceYuan = config.getAvailableBalanceYuan();
          // read config.deductionAmountYuan
          configDeductionAmountYuan = config.getDeductionAmountYuan();
        }


        // read ("账户余额（可用￥") + (config.availableBalanceYuan) + ("）")
        androidTextTextViewViewMboundView3ConfigAvaila = ("账户余额（可用￥") + (configAvailableBalanceYuan) + ("）");


        // read (("¥ ") + (config.deductionAmountYuan))
        configAvailableBalanceYuan1 = (("¥ ") + (configDeductionAmountYuan));
        // read (("¥") + (config.servicefeeYuan))
        configDeductionAmountYuan1 = (("¥") + (configServicefeeYuan));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The checked view gets the deduction, mboundView3 the balance and tvTotalAmount the service
      // fee; no other view is written here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDeductionAmount, configAvailableBalanceYuan1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextTextViewViewMboundView3ConfigAvaila);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, configDeductionAmountYuan1);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false and field changes never
    // force a rebind.
    return false;
  }
}
