/*
 * Shows a one-time repayment reminder when the wallet's repayment details report an amount owed
 * above zero. isAlreadyShow keeps the reminder from reopening on later updates until refresh sees
 * a logged-out user, closes the dialog and clears the flag. The reminder's button calls
 * goRepayment, which builds a payment order from the same details and opens the cashier screen.
 * Observers here are bound to mContext cast to LifecycleOwner, so the context must be one.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.math.BigDecimal;

public class ETCRepaymentDialogComponent extends BaseDialogComponent {

    WalletViewModel walletViewModel;
    Dialog dialog;
    /**
     * Cleared only in refresh when the user is logged out, so the reminder appears at most once
     * per login.
     */
    boolean isAlreadyShow = false;

    public ETCRepaymentDialogComponent(ViewModelStoreOwner owner,int priority) {
        super(owner);
        setDialogPriority(priority);
        walletViewModel = getViewModel(getActivityOwner(), WalletViewModel.class);
        walletViewModel.ldRepaymentDetails.observe(((LifecycleOwner) mContext), repaymentDetailsInfo -> {
            // Checks the LiveData's current value instead of the lambda argument; a null value or
            // a total of zero or less shows nothing.
            if(walletViewModel.ldRepaymentDetails.getValue() != null && walletViewModel.ldRepaymentDetails.getValue().totalAmountF > 0){
                if(!isAlreadyShow) {
                    dialog = createDialog();
                    showDialog(dialog, priority);
                    isAlreadyShow = true;
                }
            }
        });
    }

    @Override
    public void refresh() {
        // refresh starts no query; for a logged-in user it does nothing.
        if(!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
            isAlreadyShow = false;
        }
    }

    public Dialog createDialog(){
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("还款提醒");
        builder.setMessage("您的账户余额不足，请尽快还款，否则将被限制通行。");
        builder.setStrBtn1("立即还款");
        builder.setClose(true);
        builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goRepayment();
                dialog.dismiss();
            }
        });
        return builder.create();
    }


    public void goRepayment() {
        // The details are checked again because they may have changed between showing the dialog
        // and the tap; if nothing is owed, a toast is shown instead.
        if (walletViewModel.ldRepaymentDetails.getValue() != null
                && walletViewModel.ldRepaymentDetails.getValue().totalAmountF > 0) {
            int totalAmountF = walletViewModel.ldRepaymentDetails.getValue().totalAmountF;
            // The cashier amount is the whole total converted by centToYuan, fee included.
            BigDecimal allOwedPrice = AmountUtil.centToYuan(totalAmountF);
            int repayServiceFee = walletViewModel.ldRepaymentDetails.getValue().repayServiceFee;
            int periodicFee = walletViewModel.ldRepaymentDetails.getValue().periodicFee;
            int vipFee = walletViewModel.ldRepaymentDetails.getValue().vipFee;
            BuildOrderRequest buildOrderRequest = new BuildOrderRequest();
            // The recharge part excludes the service fee, which is sent separately. For example, a
            // total of 10000 with a fee of 300 gives a rechargeAmount of 9700.
            buildOrderRequest.rechargeAmount = totalAmountF - repayServiceFee;
            buildOrderRequest.repayServiceFee = repayServiceFee;
            buildOrderRequest.periodicFee = periodicFee;
            buildOrderRequest.vipFee = vipFee;
            buildOrderRequest.model = 2;

            // The loading dialog is hidden first thing in the observer, on success and on failure
            // alike.
            showLoadingDialog();
            // Each tap creates and observes a new LiveData for its own order request.
            walletViewModel.createPayment(buildOrderRequest).observe(((LifecycleOwner) mContext), orderInfoResponseIResultData -> {
                hideLoadingDialog();
                // The cashier opens only for a successful result with data. It receives the order
                // number, preOrderId as prePayId, the total amount and a nextPage URL built for
                // repayment_pay_success. Otherwise the server message is shown as a toast.
                if (orderInfoResponseIResultData.isSuccess() && orderInfoResponseIResultData.getData() != null) {
                    String pageUrl = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                    ActivityJumpUtil.startActivity(((Activity) mContext), "/Bankcard/Cashier", "payScene",
                            "WALLET_RECHARGE", "orderNo", orderInfoResponseIResultData.getData().orderNo,
                            "prePayId", orderInfoResponseIResultData.getData().preOrderId, "amount", allOwedPrice.floatValue(),
                            "nextPage", pageUrl);
                } else {
                    ToastUtil.showToast(mContext, orderInfoResponseIResultData.getMessage());
                }
            });
        } else {
            ToastUtil.showToast(mContext, "未查询到待还款金额");
        }
    }

}
