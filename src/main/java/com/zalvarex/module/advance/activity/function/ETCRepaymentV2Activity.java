/*
 * Shows the outstanding ETC deduction amount with its fee breakdown and pays the whole amount in
 * one step. initViewData starts queryDeduRepaymentList. The observer on ldRepaymentDetails then
 * fills the total and toggles each fee row. The repay button reads the same LiveData value to
 * build a model 2 order and opens the cashier route with the returned ids. walletViewModel is
 * created in initData and used by initViewData and initListener, so it relies on initData running
 * before both.
 */
package com.zalvarex.module.advance.activity.function;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.databinding.AdvActivityEtcRepaymentV2Binding;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.math.BigDecimal;

public class ETCRepaymentV2Activity extends BaseTitleActivity {

    AdvActivityEtcRepaymentV2Binding binding;
    WalletViewModel walletViewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_etc_repayment_v2;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityEtcRepaymentV2Binding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        walletViewModel = getViewModel(WalletViewModel.class);
    }

    @Override
    protected void initViewData() {
        walletViewModel.queryDeduRepaymentList();
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.btnRepayment.setOnClickListener(v -> {
            // Blocks payment until details have arrived and show a positive total.
            if (walletViewModel.ldRepaymentDetails.getValue() == null || walletViewModel.ldRepaymentDetails.getValue().totalAmountF <= 0) {
                showToast("未查询到待还金额");
                return;
            }

            int amount = walletViewModel.ldRepaymentDetails.getValue().totalAmountF;
            // totalAmountF is in cents. For example, 12345 becomes 123.45 yuan, which is the
            // amount passed to the cashier.
            BigDecimal beiRechargeAmount = AmountUtil.centToYuan(amount);
            int repayServiceFee = walletViewModel.ldRepaymentDetails.getValue().repayServiceFee;
            int vipPeriodicFee = walletViewModel.ldRepaymentDetails.getValue().periodicFee;
            int vipServiceFee = walletViewModel.ldRepaymentDetails.getValue().vipFee;
            BuildOrderRequest request = new BuildOrderRequest();
            // Only repayServiceFee is taken out of the total and sent on its own field. For
            // example, a total of 12345 with a fee of 345 gives a rechargeAmount of 12000.
            // periodicFee and vipFee are sent as received.
            request.rechargeAmount = amount - repayServiceFee;
            request.repayServiceFee = repayServiceFee;
            request.periodicFee = vipPeriodicFee;
            request.vipFee = vipServiceFee;
            request.model = 2;
            showLoadingDialog();
            walletViewModel.createPayment(request)
                    .observe((LifecycleOwner) mContext, result -> {
                        hideDialog();
                        if (result.isSuccess() && result.getData() != null) {
                            String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                            ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "WALLET_RECHARGE", "orderNo", result.getData().orderNo, "prePayId", result.getData().preOrderId, "amount", beiRechargeAmount.floatValue(), "nextPage", nextPage);
                        } else {
                            showToast(result.getMessage());
                        }
                    });
        });

        walletViewModel.ldRepaymentDetails.observe((LifecycleOwner) mContext, deduRepayListInfo -> {
            // No data or an empty total leaves the layout untouched, including llRepayment's
            // visibility.
            if (deduRepayListInfo == null || TextUtils.isEmpty(deduRepayListInfo.totalAmount)) {
                return;
            }
            binding.llRepayment.setVisibility(View.VISIBLE);
            String text = "待还总金额：" + deduRepayListInfo.totalAmount;
            SpannableString spannableString = new SpannableString(text);
            // The red colour and the 1.2x size apply only to the totalAmount text within the
            // label.
            TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.red), deduRepayListInfo.totalAmount);
            TextSpanUtil.setRelativeSizeSpan(spannableString, 1.2f, deduRepayListInfo.totalAmount);
            binding.tvRepayment.setText(spannableString);

            // These parsed numbers only decide which rows are visible; the rows display the raw
            // strings. All three parses share one try, so a bad value in an earlier field leaves
            // the later ones at 0 and hides their rows.
            float tollFee = 0.0f, repaymentServiceFee = 0.0f, overdueServiceFee = 0.0f;
            try {
                if (!TextUtils.isEmpty(deduRepayListInfo.transFee)) {
                    tollFee = Float.parseFloat(deduRepayListInfo.transFee);
                }

                if (!TextUtils.isEmpty(deduRepayListInfo.overdueServiceFee)) {
                    repaymentServiceFee = Float.parseFloat(deduRepayListInfo.overdueServiceFee);
                }

                if (!TextUtils.isEmpty(deduRepayListInfo.lockingGold)) {
                    overdueServiceFee = Float.parseFloat(deduRepayListInfo.lockingGold);
                }
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(deduRepayListInfo.repayFeeTips)) {
                binding.tvRepayFeeTips.setText(deduRepayListInfo.repayFeeTips);
                binding.tvRepayFeeTips.setVisibility(View.VISIBLE);
            } else {
                binding.tvRepayFeeTips.setVisibility(View.GONE);
            }

            if (repaymentServiceFee > 0) {
                binding.tvRepaymentServiceFee.setText(deduRepayListInfo.overdueServiceFee);
                binding.viewRepaymentServiceFee.setVisibility(View.VISIBLE);
            } else {
                binding.viewRepaymentServiceFee.setVisibility(View.GONE);
            }

            if (overdueServiceFee > 0) {
                binding.tvOverdueServiceFee.setText(deduRepayListInfo.lockingGold);
                binding.viewOverdueServiceFee.setVisibility(View.VISIBLE);
            } else {
                binding.viewOverdueServiceFee.setVisibility(View.GONE);
            }

            // periodicFee and vipFee are int cents, shown in yuan with a ¥ prefix. The string fees
            // above are shown as received.
            if (deduRepayListInfo.periodicFee > 0) {
                binding.viewVipServiceFee.setVisibility(View.VISIBLE);
                binding.tvVipServiceFee.setText("¥" + AmountUtil.centToYuanString(deduRepayListInfo.periodicFee));
            } else {
                binding.viewVipServiceFee.setVisibility(View.GONE);
            }

            if (deduRepayListInfo.vipFee > 0) {
                binding.viewVipCardFee.setVisibility(View.VISIBLE);
                binding.tvVipCardFee.setText("¥" + AmountUtil.centToYuanString(deduRepayListInfo.vipFee));
            } else {
                binding.viewVipCardFee.setVisibility(View.GONE);
            }

            if (tollFee > 0) {
                binding.tvToll.setText(deduRepayListInfo.transFee);
                binding.viewToll.setVisibility(View.VISIBLE);
            } else {
                binding.viewToll.setVisibility(View.GONE);
            }
        });
    }
}
