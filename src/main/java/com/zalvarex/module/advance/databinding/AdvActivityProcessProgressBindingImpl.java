/*
 * Binds the refund-progress screen's views to an ApplyRefundInfo and a PostalInfo, and forwards
 * the PostalInfo to an included postal-address layout. Each setter stores its variable, sets a
 * dirty bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then recomputes text, colors, images and visibility from the refund info. It then hands
 * the postal info to the included binding and runs that binding's own pass. mDirtyFlags is the
 * state shared between setters and executeBindings, and every access to it synchronizes on this.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;

public class AdvActivityProcessProgressBindingImpl extends AdvActivityProcessProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots; slot 9 (the CardView) holds the included postal layout,
        // whose binding object is placed in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(9, 
            new String[] {"adv_layout_postal_address"},
            new int[] {18},
            new int[] {com.zalvarex.module.advance.R.layout.adv_layout_postal_address});
        // Views that have an id but no binding expression are mapped to slots 19–30, so
        // mapBindings can still return them and the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.cons_progress, 19);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.iv_commit, 20);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tv_commit, 21);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tv_audit, 22);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.device_no_label, 23);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.etc_no_label, 24);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.plate_no_label, 25);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.contact_way, 26);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.reason_label, 27);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.up_pic, 28);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.rv_pic, 29);
        sViewsWithIds.put(com.zalvarex.module.advance.R.id.tv_bot_tips, 30);
    }
    /**
     * The root, the bottom-tips container and the postal card have binding expressions but no
     * public field in the base class, so this class keeps its own references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;

    public AdvActivityProcessProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 31-entry array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AdvActivityProcessProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is the included postal binding,
        // which is handled in onFieldChange. The casts must follow the base constructor's
        // parameter order, and each slot index must match the view type at that position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvarex.module.advance.databinding.AdvLayoutPostalAddressBinding) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            );
        // Views with binding expressions were located through layout tags; once mapped, the tags
        // are cleared so the views' tag slots are free.
        this.deviceNo.setTag(null);
        this.etcNo.setTag(null);
        this.ivArrow1.setTag(null);
        this.ivArrow2.setTag(null);
        this.ivArrow3.setTag(null);
        this.ivAudit.setTag(null);
        this.ivRefundSuccess.setTag(null);
        this.ivWaitRefund.setTag(null);
        // Registers the included postal binding as a child of this one, so its bindings are driven
        // from this parent's pass through executeBindingsOn.
        setContainedBinding(this.layoutPostal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.plateNo.setTag(null);
        this.refusedReason.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReason.setTag(null);
        this.tvRefundSuccess.setTag(null);
        this.tvRefusedReason.setTag(null);
        this.tvWaitRefund.setTag(null);
        setRootTag(root);
        // This call is required for the first pass: without it, nothing would be scheduled and the
        // views would stay unbound until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value with the single "bind
                // everything" bit; because 0x8 lies inside both the 0xc and 0xa masks, every block
                // in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are refreshed in the same frame as the
        // parent's.
        layoutPostal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unrecognized variable ids; a value of the wrong type for a recognized
        // id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.postalInfo == variableId) {
            setPostalInfo((com.zalvarex.module.advance.bean.PostalInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.zalvarex.module.advance.bean.ApplyRefundInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostalInfo(@Nullable com.zalvarex.module.advance.bean.PostalInfo PostalInfo) {
        // There is no equality check, so setting the same object again still marks bit 0x2 and
        // schedules a rebind.
        this.mPostalInfo = PostalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postalInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.zalvarex.module.advance.bean.ApplyRefundInfo Info) {
        // Bit 0x4 marks the refund info as changed; it drives all of the view updates inside the
        // 0xc mask.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is propagated to the included layout so its LiveData-backed
        // expressions, if any, observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPostal((com.zalvarex.module.advance.databinding.AdvLayoutPostalAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPostal(com.zalvarex.module.advance.databinding.AdvLayoutPostalAddressBinding LayoutPostal, int fieldId) {
        // Only a whole-object change (BR._all) on the child marks bit 0x1 and returns true, which
        // asks the framework to rebind; a change to a single field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs while this
            // pass is in progress sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.module.advance.bean.PostalInfo postalInfo = mPostalInfo;
        com.zalvarex.module.advance.bean.ApplyRefundInfo info = mInfo;
        // The defaults apply when info is null: strings stay null and ints stay 0.
        java.lang.String showLastStepStr = null;
        java.lang.String infoPlateNum = null;
        java.lang.String infoRefundReason = null;
        java.lang.String infoRefuseDesc = null;
        java.lang.String infoMobilePhone = null;
        int infoArrow1 = 0;
        int infoWaitAuditImg = 0;
        int infoWaitRefundImg = 0;
        int infoRefundSuccessImg = 0;
        java.lang.String showThirdStepStr = null;
        java.lang.String infoStatus = null;
        int infoBotTipVisibility = 0;
        int infoPostalVisibility = 0;
        java.lang.String infoEtcNo = null;
        int infoArrow2 = 0;
        java.lang.String infoObuNo = null;
        int infoArrow3 = 0;
        int refusedReasonVisibility = 0;
        boolean infoPlateNumIsNull = false;
        boolean infoMobilePhoneIsNull = false;
        boolean infoObuNoIsNull = false;
        boolean infoRefundReasonIsNull = false;
        boolean infoRefuseDescIsNull = false;
        boolean infoEtcNoIsNull = false;
        boolean infoStatusIs1 = false;
        boolean infoStatusIs2 = false;
        boolean infoStatusIs6 = false;
        boolean infoStatusIs7 = false;
        boolean infoStatusIs2Or6 = false;
        boolean infoStatusIs2Or6Or7 = false;
        int tvWaitRefundTextColor = 0;
        int tvRefundSuccessTextColor = 0;
        java.lang.String infoEtcNoEmpty = null;
        java.lang.String plateNoEmpty = null;
        java.lang.String infoMobilePhoneEmpty = null;
        java.lang.String refusedReasonEmpty = null;
        java.lang.String infoObuNoEmpty = null;
        java.lang.String tvReasonEmpty = null;

        // 0xc means either the refund info changed (0x4) or a full invalidate (0x8) is pending.
        if ((dirtyFlags & 0xcL) != 0) {
                if (info != null) {
                    // read info.arrow1
                    infoArrow1 = info.arrow1();
                    // read info.plateNum
                    infoPlateNum = info.getPlateNum();
                    // read info.mobilePhone
                    infoMobilePhone = info.getMobilePhone();
                    // read info.botTipVisibility
                    infoBotTipVisibility = info.botTipVisibility();
                    // read info.obuNo
                    infoObuNo = info.getObuNo();
                    // read info.showLastStepStr
                    showLastStepStr = info.showLastStepStr();
                    // read info.refundSuccessImg
                    infoRefundSuccessImg = info.refundSuccessImg();
                    // read info.waitRefundImg
                    infoWaitRefundImg = info.waitRefundImg();
                    // read info.refundReason
                    infoRefundReason = info.getRefundReason();
                    // read info.arrow3
                    infoArrow3 = info.arrow3();
                    // read info.postalVisibility
                    infoPostalVisibility = info.postalVisibility();
                    // read info.showThirdStepStr
                    showThirdStepStr = info.showThirdStepStr();
                    // read info.arrow2
                    infoArrow2 = info.arrow2();
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.waitAuditImg
                    infoWaitAuditImg = info.waitAuditImg();
                    // read info.refuseDesc
                    infoRefuseDesc = info.getRefuseDesc();
                    // read info.refusedReasonVisibility
                    refusedReasonVisibility = info.refusedReasonVisibility();
                    // read info.etcNo
                    infoEtcNo = info.getEtcNo();
                }

                // These null checks run even when info is null, in which case all of them are true
                // and each text later becomes "".
                infoPlateNumIsNull = (infoPlateNum) == (null);
                infoMobilePhoneIsNull = (infoMobilePhone) == (null);
                infoObuNoIsNull = (infoObuNo) == (null);
                infoRefundReasonIsNull = (infoRefundReason) == (null);
                infoRefuseDescIsNull = (infoRefuseDesc) == (null);
                infoEtcNoIsNull = (infoEtcNo) == (null);
            // Bits from 0x10 upward are set only on the local copy, to record which branch each
            // condition took; later blocks read them, but they are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(infoPlateNumIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoMobilePhoneIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoObuNoIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoRefundReasonIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoRefuseDescIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoEtcNoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // A null status leaves both flags false, so it is treated like any status other
                // than "1" or "2".
                if (infoStatus != null) {
                    // read info.status.equals("1")
                    infoStatusIs1 = infoStatus.equals("1");
                    // read info.status.equals("2")
                    infoStatusIs2 = infoStatus.equals("2");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoStatusIs2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x800 marks a status other than "1". The wait-refund step uses text_color unless
            // the status is "1", in which case it uses black3, with the color resolved from the
            // view's context.
            if((dirtyFlags & 0xcL) != 0) {
                if(!infoStatusIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read !info.status.equals("1") ? R.color.text_color : R.color.black3
            tvWaitRefundTextColor = getColorFromResource(this.tvWaitRefund, (!infoStatusIs1) ? (com.zalvarex.module.advance.R.color.text_color) : (com.zalvarex.module.advance.R.color.black3));
        }
        // "6" is tested only when bit 0x10 was set, meaning the status is not "2", which mirrors a
        // short-circuit OR. For status "2", infoStatusIs6 stays false, but Is2Or6 is already true.
        if ((dirtyFlags & 0x10L) != 0 && infoStatus != null) {
            // read info.status.equals("6")
            infoStatusIs6 = infoStatus.equals("6");
        }
        // Each nullable string field is converted to "", so a null field clears the corresponding
        // TextView rather than passing null to it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read null == info.etcNo ? "" : info.etcNo
            infoEtcNoEmpty = ((infoEtcNoIsNull) ? ("") : (infoEtcNo));
            // read null == info.plateNum ? "" : info.plateNum
            plateNoEmpty = ((infoPlateNumIsNull) ? ("") : (infoPlateNum));
            // read null == info.mobilePhone ? "" : info.mobilePhone
            infoMobilePhoneEmpty = ((infoMobilePhoneIsNull) ? ("") : (infoMobilePhone));
            // read null == info.refuseDesc ? "" : info.refuseDesc
            refusedReasonEmpty = ((infoRefuseDescIsNull) ? ("") : (infoRefuseDesc));
            // read null == info.obuNo ? "" : info.obuNo
            infoObuNoEmpty = ((infoObuNoIsNull) ? ("") : (infoObuNo));
            // read null == info.refundReason ? "" : info.refundReason
            tvReasonEmpty = ((infoRefundReasonIsNull) ? ("") : (infoRefundReason));

            infoStatusIs2Or6 = infoStatusIs2 || infoStatusIs6;
            if((dirtyFlags & 0xcL) != 0) {
                if(infoStatusIs2Or6) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // "7" is tested only when bit 0x10000 marks that the status is neither "2" nor "6".
        if ((dirtyFlags & 0x10000L) != 0 && infoStatus != null) {
            // read info.status.equals("7")
            infoStatusIs7 = infoStatus.equals("7");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Trace for status "7": Is2 is false, so bit 0x10 is set and Is6 evaluates false;
            // Is2Or6 is false, so bit 0x10000 is set and Is7 evaluates true; Is2Or6Or7 is
            // therefore true, and the refund-success text gets text_color. For status "1", all
            // three flags are false and the text gets black3.
            infoStatusIs2Or6Or7 = infoStatusIs2Or6 || infoStatusIs7;
            if((dirtyFlags & 0xcL) != 0) {
                if(infoStatusIs2Or6Or7) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read status is "2", "6" or "7" ? R.color.text_color : R.color.black3
            tvRefundSuccessTextColor = getColorFromResource(this.tvRefundSuccess, (infoStatusIs2Or6Or7) ? (com.zalvarex.module.advance.R.color.text_color) : (com.zalvarex.module.advance.R.color.black3));
        }

        // When info is null, the visibility ints are 0, which is View.VISIBLE, and the image
        // resource passed to each arrow and step icon is 0.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNo, infoObuNoEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcNo, infoEtcNoEmpty);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivArrow1, infoArrow1);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivArrow2, infoArrow2);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivArrow3, infoArrow3);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivAudit, infoWaitAuditImg);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivRefundSuccess, infoRefundSuccessImg);
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivWaitRefund, infoWaitRefundImg);
            this.mboundView17.setVisibility(infoBotTipVisibility);
            this.mboundView9.setVisibility(infoPostalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNo, plateNoEmpty);
            this.refusedReason.setVisibility(refusedReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, infoMobilePhoneEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, tvReasonEmpty);
            // Unlike the field texts, the step labels are passed through without conversion to "",
            // so they can be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundSuccess, showLastStepStr);
            this.tvRefundSuccess.setTextColor(tvRefundSuccessTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefusedReason, refusedReasonEmpty);
            // The refused-reason label and its value share one visibility value, so they appear
            // and disappear together.
            this.tvRefusedReason.setVisibility(refusedReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitRefund, showThirdStepStr);
            this.tvWaitRefund.setTextColor(tvWaitRefundTextColor);
        }
        // 0xa means the postal info changed (0x2) or a full invalidate (0x8) is pending; this
        // block does not depend on changes to the refund info.
        if ((dirtyFlags & 0xaL) != 0) {
                this.layoutPostal.setPostalInfo(postalInfo);
        }
        // The child's pass must run after its variable is set above, so that it binds the new
        // PostalInfo in this same pass.
        executeBindingsOn(layoutPostal);
    }
    /**
     * Bit 0x1 is set by child changes, 0x2 by postalInfo, 0x4 by info and 0x8 by invalidateAll;
     * the all-ones starting value is replaced in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
