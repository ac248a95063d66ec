/*
 * Fills a traffic record row from two variables: head, which is loaded into the ImageView, and
 * info, which supplies the entry and exit station names, the two dates and a yen-prefixed fee for
 * five TextViews. setHead and setInfo each store their value, set their own dirty bit (0x1 and
 * 0x2) and request a rebind; invalidateAll sets 0x4. executeBindings takes the bits under the lock
 * and tests them against two masks. A change to head reloads only the image, a change to info
 * rewrites only the texts, and 0x4 triggers both. Four further TextViews are found by id only and
 * get no values here.
 */
package com.zalvarex.module.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;

/**
 * Binding implementation for service_item_activity_traffic_record: the views tagged binding_N show the variables' fields; the others are found by their ids.
 */
public class ServiceItemActivityTrafficRecordBindingImpl extends ServiceItemActivityTrafficRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding tag. mapBindings puts each at the given index,
        // 7 to 10, after the tagged views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAccountFee, 7);
        sViewsWithIds.put(R.id.tvFactoringFee, 8);
        sViewsWithIds.put(R.id.tvFeeDescription, 9);
        sViewsWithIds.put(R.id.tvLicensePlateColor, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ServiceItemActivityTrafficRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: tagged views 0 to 6 plus the four id-only views 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceItemActivityTrafficRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: tvAccountFee 7, tvEnd 4, tvFactoringFee
        // 8, tvFeeDescription 9, tvLicensePlateColor 10, tvStart 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // tvStart and tvEnd came from tagged slots 2 and 4, so their tags are cleared too; the
        // id-only views keep theirs.
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the first pass loads the image and
                // writes all texts.
                mDirtyFlags = 0x4L;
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
        // Each known id goes to its typed setter. A non-null object of another type makes the cast
        // throw ClassCastException.
        if (BR.head == variableId) {
            setHead((java.lang.String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.zalvarex.module.service.bean.TrafficRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@Nullable java.lang.String Head) {
        this.mHead = Head;
        synchronized(this) {
            // Sets the head bit only, so setting head never causes the info texts to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.head);
        super.requestRebind();
    }

    public void setInfo(@Nullable com.zalvarex.module.service.bean.TrafficRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets the info bit; setInfo alone leaves the flags at 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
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
            // The flags are snapshotted and reset under the lock, so a setter racing with the pass
            // sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String head = mHead;
        com.zalvarex.module.service.bean.TrafficRecordInfo info = mInfo;

        java.lang.String infoEnStationName = null;
        java.lang.String infoToEnDate = null;
        java.lang.String infoExStationName = null;
        java.lang.String infoToExDate = null;
        java.lang.String infoTransFeeAmount = null;
        java.lang.String transFeeAmountInForBinding = null;

        // 0x6 is the info bit plus the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // When info is set, its fields are copied out. The fee text below is built as the
                // yen sign plus transFeeAmount, so "12.50" gives "¥12.50".
                if (info != null) {
                    // read info.enStationName
                    infoEnStationName = info.enStationName;
                    // read info.toEnDate()
                    infoToEnDate = info.toEnDate();
                    // read info.exStationName
                    infoExStationName = info.exStationName;
                    // read info.toExDate()
                    infoToExDate = info.toExDate();
                    // read info.transFeeAmount
                    infoTransFeeAmount = info.transFeeAmount;
                }
                // read @{"¥" + info.transFeeAmount}
                transFeeAmountInForBinding = "\u00a5" + infoTransFeeAmount;
        }
        // 0x5 is the head bit plus the invalidate bit. With flags 0x2 from setInfo, 0x2 & 0x5 = 0,
        // so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            com.base.library.util.ImageViewAttrAdapter.loadImageHead(this.mboundView1, head);
        }
        // This uses the same mask as the read block, so the strings read there are exactly the
        // ones written here.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, infoEnStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoToEnDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, infoExStationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoToExDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transFeeAmountInForBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
