/*
 * Binds a recharge record screen's views to three variables: a warning summary, wallet info and a
 * user service. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * reads only the variables whose bits are set, and writes the results into text views and the head
 * image. invalidateAll sets a separate bit that is part of every read mask, so it refreshes all
 * three groups at once.
 */
package com.zalvarex.module.advance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;

public class AdvActivityRechargeRecordBindingImpl extends AdvActivityRechargeRecordBinding {

    /**
     * No included layouts, so none are wired in when the view tree is scanned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 13 of the bindings array; slots 0 to 6 are filled from the
        // root and the views that carry bound values, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlUserData, 7);
        sViewsWithIds.put(R.id.tvBalanceText, 8);
        sViewsWithIds.put(R.id.tvWarning, 9);
        sViewsWithIds.put(R.id.viewRefreshLayout, 10);
        sViewsWithIds.put(R.id.rvData, 11);
        sViewsWithIds.put(R.id.viewLoadLayout, 12);
        sViewsWithIds.put(R.id.viewLoad, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDeductibleAmount;
    @NonNull
    private final android.widget.TextView tvDeductibleHint;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdvActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per indexed view, from the root at 0 up
        // to slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdvActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id map or the bound views, e.g. rlUserData is slot 7 and
        // ivHead slot 1; the 0 is the count of observed fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            );
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeductibleAmount = (android.widget.TextView) bindings[5];
        this.tvDeductibleAmount.setTag(null);
        this.tvDeductibleHint = (android.widget.TextView) bindings[6];
        this.tvDeductibleHint.setTag(null);
        this.tvBalance.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills every bound view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the masks 0x9, 0xa and 0xc in executeBindings all
                // contain it, so all three groups run again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false and stores nothing, while a value of
        // the wrong type for a known id fails the cast.
        if (BR.summary == variableId) {
            setSummary((com.zalvarex.module.advance.bean.WarningSummary) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zalvarex.module.advance.bean.WalletInfo) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.zalvarex.common.service.IUserService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.zalvarex.module.advance.bean.WarningSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 selects the summary reads and the balance and deductible-amount texts in the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zalvarex.module.advance.bean.WalletInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects the frozen-amount hint logic and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.zalvarex.common.service.IUserService User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 selects the user name, phone and head image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bound objects never trigger a
        // rebind; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter called during binding sets fresh bits for
        // a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryLeftTargetAmount = null;
        java.lang.String summaryDeductibleTransAmount = null;
        java.lang.String dataFrozenAmountStr = null;
        com.zalvarex.module.advance.bean.WarningSummary summary = mSummary;
        com.zalvarex.module.advance.bean.WalletInfo data = mData;
        boolean dataFrozenAmountStrEquals0 = false;
        boolean dataFrozenAmountStrIsEmpty = false;
        boolean showFixedHint = false;
        java.lang.String frozenAmountHint = null;
        java.lang.String tvDeductibleHintText = null;
        com.zalvarex.common.service.IUserService user = mUser;
        java.lang.String userUserHead = null;
        java.lang.String userUserName = null;
        java.lang.String userUserPhone = null;
        java.lang.CharSequence phoneTextHandleUserUserPhone = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null summary leaves both amounts null, and they are still written to their
                // text views below.
                if (summary != null) {
                    // read summary.leftTargetAmount
                    summaryLeftTargetAmount = summary.leftTargetAmount;
                    // read summary.deductibleTransAmount
                    summaryDeductibleTransAmount = summary.deductibleTransAmount;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null data leaves frozenAmountStr null, and "0".equals then yields false rather
                // than throwing.
                if (data != null) {
                    // read data.frozenAmountStr
                    dataFrozenAmountStr = data.frozenAmountStr;
                }


                // read "0".equals(data.frozenAmountStr)
                dataFrozenAmountStrEquals0 = "0".equals(dataFrozenAmountStr);
            // Bits 0x10 and 0x20 live only in this local copy and record which branch of the hint
            // condition applies; they are never stored back into mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataFrozenAmountStrEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null user all three strings stay null, and phoneTextHandle and
                // loadImageHead both receive null.
                if (user != null) {
                    // read user.getUserName()
                    userUserName = user.getUserName();
                    // read user.getUserPhone()
                    userUserPhone = user.getUserPhone();
                    // read user.getUserHead()
                    userUserHead = user.getUserHead();
                }


                // read TextHandleUtil.phoneTextHandle(user.getUserPhone())
                phoneTextHandleUserUserPhone = com.zalvarex.common.util.TextHandleUtil.phoneTextHandle(userUserPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // read TextUtils.isEmpty(data.frozenAmountStr)
                dataFrozenAmountStrIsEmpty = android.text.TextUtils.isEmpty(dataFrozenAmountStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Fixed text is chosen when the amount is "0", empty or null; isEmpty is only
                // computed when the amount is not "0" (bit 0x10). Example: "0" gives true at once,
                // null gives false then isEmpty true, and "12.50" gives false twice, so
                // showFixedHint is false.
                showFixedHint = dataFrozenAmountStrEquals0 ? true : dataFrozenAmountStrIsEmpty;
            if((dirtyFlags & 0xaL) != 0) {
                if(showFixedHint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
                // Runs only when bit 0x40 was set above, i.e. showFixedHint is false; joins a
                // fixed prefix ending in a newline, the raw amount string and a fixed suffix, so
                // "12.50" lands between them unchanged.
                frozenAmountHint = ("\u53ef\u62b5\u6263\u901a\u884c\u8d39\u91d1\u989d\n" + dataFrozenAmountStr) + "\u5143\u9000\u6b3e\u4e2d";
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The frozenAmountHint branch is reached only when showFixedHint is false, which
                // is exactly the case where it was built above.
                tvDeductibleHintText = showFixedHint ? "\u53ef\u62b5\u6263\u901a\u884c\u91d1\u989d\n(\u5143)" : frozenAmountHint;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductibleAmount, summaryDeductibleTransAmount);
            // tvBalance shows leftTargetAmount from the summary, not a value from the wallet info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, summaryLeftTargetAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The hint is the only view that depends on data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductibleHint, tvDeductibleHintText);
        }
            if ((dirtyFlags & 0xcL) != 0) {

            // Head image, phone and name are written whenever the user bit or the invalidate-all
            // bit is set, even when the values are null.
            com.base.library.util.ImageViewAttrAdapter.loadImageHead(this.ivHead, userUserHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneTextHandleUserUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUserName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): data
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): "0".equals(data.frozenAmountStr) is false
        flag 5 (0x20L): "0".equals(data.frozenAmountStr) is true
        flag 6 (0x40L): hint shows the frozen amount
        flag 7 (0x80L): hint shows the fixed text
    flag mapping end*/
}
