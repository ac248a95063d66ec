/*
 * Concrete binding for a switch-list item. The constructor maps the inflated tree into a ten-slot
 * array and passes the views to the parent. setCard or invalidateAll sets dirty flags and requests
 * a rebind. executeBindings then reads the card and writes five text views: etcNo, plateNumber and
 * obuNo go through TextHandleUtil first, while cardName and colorDesc are shown as stored. The
 * checkbox, container and click view are looked up but get no bound value.
 */
package com.zalvarex.yixingetc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.yixingetc.R;

public class ItemActivitySwitchEtcBindingImpl extends ItemActivitySwitchEtcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the four views without bound text are found by id, in slots 6 to 9. The root and the
    // five text views take slots 0 to 5 from their layout tags, which makes an array of size 10.
    sViewsWithIds.put(R.id.llCardInfo, 6);
    sViewsWithIds.put(R.id.tvObuText, 7);
    sViewsWithIds.put(R.id.cbSelect, 8);
    sViewsWithIds.put(R.id.viewClick, 9);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemActivitySwitchEtcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemActivitySwitchEtcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: cbSelect 8, llCardInfo 6,
    // tvCardID 3, tvCardText 2, tvLicensePlate 1, tvLicensePlateColor 5, tvObuNo 4, tvObuText 7,
    // viewClick 9.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapping read from the five text views that executeBindings fills.
    this.tvCardID.setTag(null);
    this.tvCardText.setTag(null);
    this.tvLicensePlate.setTag(null);
    this.tvLicensePlateColor.setTag(null);
    this.tvObuNo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag with no variable behind it. Because both checks in executeBindings test
        // 0x3, it refreshes all five text views just as a card change does.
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
    // 11 is card's id; any other id returns false and leaves the value unused.
    if (11 == variableId) {
      setCard((com.zalvarex.yixingetc.bean.CardInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable com.zalvarex.yixingetc.bean.CardInfo card) {
    this.mCard = card;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 gives 0x3, and one pass
      // then handles both.
      mDirtyFlags |= 0x1L;
    }
    // Property 11 listeners are notified before the rebind is scheduled, so they observe the new
    // mCard while the views still show the old values.
    notifyPropertyChanged(11);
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
      // Copying and clearing under the lock means a setCard during this pass sets fresh flags and
      // gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvarex.yixingetc.bean.CardInfo card = mCard;
    java.lang.String cardCardName = null;
    java.lang.String cardColorDesc = null;
    java.lang.CharSequence tvCardIDEtcNo = null;
    java.lang.CharSequence tvLicensePlatePlateNumber = null;
    java.lang.String cardEtcNo = null;
    java.lang.CharSequence tvObuNoObuNo = null;
    java.lang.String cardPlateNumber = null;
    java.lang.String cardObuNo = null;

    // Example: after setCard alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are
    // computed; afterwards mDirtyFlags is 0 and hasPendingBindings returns false.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null card every raw field stays null, so the TextHandleUtil calls below receive
        // null and the plain texts are set to null.
        if (card != null) {
            // read card.obuNo
            cardObuNo = card.obuNo;
            // read card.obuNo
            tvObuNoObuNo = cardObuNo;
            // read card.cardName
            cardCardName = card.cardName;
            // read card.colorDesc
            cardColorDesc = card.colorDesc;
            // read card.plateNumber
            cardPlateNumber = card.plateNumber;
            // read card.etcNo
            cardEtcNo = card.etcNo;
        }
        // read TextHandleUtil.etcNoTextHandle(card.obuNo)
        tvObuNoObuNo = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(cardObuNo);
        // read TextHandleUtil.licensePlateTextHandle(card.plateNumber)
        tvLicensePlatePlateNumber = com.zalvarex.yixingetc.util.TextHandleUtil.licensePlateTextHandle(cardPlateNumber);
        // read TextHandleUtil.etcNoTextHandle(card.etcNo)
        tvCardIDEtcNo = com.zalvarex.yixingetc.util.TextHandleUtil.etcNoTextHandle(cardEtcNo);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Uses the values computed above, so it is under the same 0x3 test; the card fields are
        // read once per pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardID, tvCardIDEtcNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, cardCardName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, tvLicensePlatePlateNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateColor, cardColorDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNo, tvObuNoObuNo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
    flag mapping end*/
}
