/*
 * Binds a user, a wallet and a warning summary to the account details list screen. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 summary, 0x2 user, 0x4 wallet) and
 * schedules a rebind; invalidateAll sets 0x8, which stands for all three. executeBindings takes
 * and clears the flags under the lock. It then refreshes only the groups whose variable changed:
 * the user feeds the head image, name and phone; the summary feeds two amounts; the wallet feeds
 * the frozen amount text.
 */
package com.zalvarex.module.advance.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.ImageViewAttrAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WarningSummary;

public class AdvActivityAccountDetailsListBindingImpl extends AdvActivityAccountDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views have ids but no expressions. They take slots 7 to 12, after the root in
        // slot 0 and the six bound views in slots 1 to 6.
        sViewsWithIds.put(R.id.tvBalanceText, 7);
        sViewsWithIds.put(R.id.layoutRefreshLayout, 8);
        sViewsWithIds.put(R.id.viewRefreshLayout, 9);
        sViewsWithIds.put(R.id.rvData, 10);
        sViewsWithIds.put(R.id.viewLoadLayout, 11);
        sViewsWithIds.put(R.id.viewLoad, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    private long mDirtyFlags = -1L;

    public AdvActivityAccountDetailsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdvActivityAccountDetailsListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[12]
                , (FrameLayout) bindings[11]
                , (SmartRefreshLayout) bindings[9]
        );
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBalance.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because 0x8 lies inside all three masks tested in
            // executeBindings (0x9, 0xa and 0xc), so every view group is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id falls through to false, so the caller can tell nothing was set.
        if (BR.summary == variableId) {
            setSummary((WarningSummary) variable);
        } else if (BR.user == variableId) {
            setUser((IUserService) variable);
        } else if (BR.wallet == variableId) {
            setWallet((WalletInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable WarningSummary Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable IUserService User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setWallet(@Nullable WalletInfo Wallet) {
        this.mWallet = Wallet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass marks its bit again for a later pass. Bits 0x10 to 0x80, set below, exist only in
        // this local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userUserName = null;
        WalletInfo wallet = mWallet;
        String userUserPhone = null;
        String walletFrozenAmountStr = null;
        String summaryLeftTargetAmount = null;
        boolean walletFrozenAmountStrEquals0 = false;
        String summaryDeductibleTransAmount = null;
        IUserService user = mUser;
        boolean walletFrozenAmountStrIsEmpty = false;
        String userUserHead = null;
        WarningSummary summary = mSummary;
        boolean noFrozenAmount = false;
        String frozenRefundText = null;
        CharSequence userPhoneText = null;
        String frozenAmountText = null;

        // 0x9 means the summary changed or a full refresh is pending. A null summary leaves both
        // amounts null, which clears their views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (summary != null) {
                    // read summary.leftTargetAmount
                    summaryLeftTargetAmount = summary.leftTargetAmount;
                    // read summary.deductibleTransAmount
                    summaryDeductibleTransAmount = summary.deductibleTransAmount;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (user != null) {
                    // read user.getUserName()
                    userUserName = user.getUserName();
                    // read user.getUserPhone()
                    userUserPhone = user.getUserPhone();
                    // read user.getUserHead()
                    userUserHead = user.getUserHead();
                }


                // read TextHandleUtil.phoneTextHandle(user.getUserPhone())
                userPhoneText = TextHandleUtil.phoneTextHandle(userUserPhone);
        }
        // Bit 0x20 records that the amount equals "0" and 0x10 that it does not, so the emptiness
        // test below runs only when the amount is not "0".
        if ((dirtyFlags & 0xcL) != 0) {



                if (wallet != null) {
                    // read wallet.frozenAmountStr
                    walletFrozenAmountStr = wallet.frozenAmountStr;
                }


                // read "0".equals(wallet.frozenAmountStr)
                walletFrozenAmountStrEquals0 = "0".equals(walletFrozenAmountStr);
            if((dirtyFlags & 0xcL) != 0) {
                if(walletFrozenAmountStrEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // When the amount is "0" this step is skipped and the empty flag stays false, which is
        // harmless because the equals result already decides noFrozenAmount.
        if ((dirtyFlags & 0x10L) != 0) {
                // read TextUtils.isEmpty(wallet.frozenAmountStr)
                walletFrozenAmountStrIsEmpty = TextUtils.isEmpty(walletFrozenAmountStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // no frozen amount when it is "0" or empty
            noFrozenAmount = walletFrozenAmountStrEquals0 ? true : walletFrozenAmountStrIsEmpty;
            // Bits 0x80 and 0x40 record the noFrozenAmount result. Only 0x40 builds the refund
            // text, so the concatenation is skipped when nothing is frozen.
            if((dirtyFlags & 0xcL) != 0) {
                if(noFrozenAmount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: frozenAmountStr "12.50" is neither "0" nor empty, so 0x10 and then 0x40 are
        // set. The text becomes the fixed first line, then 12.50 followed by the fixed suffix.
        if ((dirtyFlags & 0x40L) != 0) {
            // text showing the frozen amount being refunded
            frozenRefundText = ("\u53ef\u62b5\u6263\u901a\u884c\u8d39\u91d1\u989d\n" + walletFrozenAmountStr) + "\u5143\u9000\u6b3e\u4e2d";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a null wallet gives a null amount. "0".equals(null) is false,
            // TextUtils.isEmpty(null) is true, so noFrozenAmount is true and the view shows the
            // fixed two-line label instead of an amount.
            frozenAmountText = noFrozenAmount ? "\u53ef\u62b5\u6263\u901a\u884c\u91d1\u989d\n(\u5143)" : frozenRefundText;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The head image goes through ImageViewAttrAdapter with the raw head value, which is
            // null when there is no user.
            ImageViewAttrAdapter.loadImageHead(this.ivHead, userUserHead);
            TextViewBindingAdapter.setText(this.tvPhone, userPhoneText);
            TextViewBindingAdapter.setText(this.tvUserName, userUserName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView5 shows the deductible amount and tvBalance the remaining target amount,
            // both as plain strings.
            TextViewBindingAdapter.setText(this.mboundView5, summaryDeductibleTransAmount);
            TextViewBindingAdapter.setText(this.tvBalance, summaryLeftTargetAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, frozenAmountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so change notifications are
        // never handled.
        switch (localFieldId) {
            default:
                return false;
        }

    }

}
