/*
 * Shows the pending ETC repayment card and starts a repayment order from it. refresh() either asks
 * the WalletViewModel for the repayment method or goes straight to the debt list. getView()
 * inflates the layout once and registers the observers. It has to run before refresh(), because
 * the logged-out branch of refresh() writes to binding. The ldRepaymentMethod observer hides the
 * card unless the method is 2, then requests the list. The ldRepaymentDetails observer fills in
 * the total and the fee rows. The button turns those same details into a BuildOrderRequest and
 * opens the cashier page when the order is created.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.databinding.AdvToDoEtcRepaymentBinding;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.math.BigDecimal;

/**
 * ETC还款
 */
public class ETCRepaymentViewComponent extends BaseViewComponent {
    /**
     * Null until the first getView() call inflates the layout.
     */
    AdvToDoEtcRepaymentBinding binding;
    /**
     * Fetched for getActivityOwner(), the same owner ETCRuleComponent uses for its
     * WalletViewModel.
     */
    WalletViewModel walletViewModel;
    //是否忽略查询还款方式接口
    boolean ignoreRepaymentMethod =false;
    public ETCRepaymentViewComponent(ViewModelStoreOwner owner) {
        super(owner);
        walletViewModel = getViewModel(getActivityOwner(), WalletViewModel.class);
    }

    /**
     * When ignoreRepaymentMethod is true, refresh() skips the method query and loads the debt list
     * directly, so the method-2 check in the ldRepaymentMethod observer is never reached.
     */
    public ETCRepaymentViewComponent(ViewModelStoreOwner owner,boolean ignoreRepaymentMethod) {
        super(owner);
        walletViewModel = getViewModel(getActivityOwner(), WalletViewModel.class);
        this.ignoreRepaymentMethod = ignoreRepaymentMethod;
    }

    @Override
    public void refresh() {
        // A logged-out user gets a hidden card and no network query.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.llRepayment.setVisibility(View.GONE);
            return;
        }
        if (!ignoreRepaymentMethod) {
            walletViewModel.queryRepaymentMethod();
        }else {
            walletViewModel.queryDeduRepaymentList();
        }
    }

    public void initListener() {
        //立即还款
        binding.btnRepayment.setOnClickListener(view -> {
            // Refuses to build an order when no details have arrived yet or the cent total is zero
            // or negative.
            if (walletViewModel.ldRepaymentDetails.getValue() == null || walletViewModel.ldRepaymentDetails.getValue().totalAmountF <= 0) {
                ToastUtil.showToast(mContext, "未查询到待还款金额");
                return;
            }
            //待支付总金额
            int totalAmountF = walletViewModel.ldRepaymentDetails.getValue().totalAmountF;
            BigDecimal amountYuan = AmountUtil.centToYuan(totalAmountF);
            int repayServiceFee = walletViewModel.ldRepaymentDetails.getValue().repayServiceFee;
            int periodicFee = walletViewModel.ldRepaymentDetails.getValue().periodicFee;
            int vipFee = walletViewModel.ldRepaymentDetails.getValue().vipFee;

            BuildOrderRequest request = new BuildOrderRequest();
            // Only the repayment service fee is taken out of the recharge amount; for example, a
            // total of 10000 with a fee of 300 gives 9700. The periodic and VIP fees are sent
            // alongside and not subtracted.
            request.rechargeAmount = totalAmountF - repayServiceFee;
            request.repayServiceFee = repayServiceFee;
            request.periodicFee = periodicFee;
            request.vipFee = vipFee;
            request.model = 2;

            showLoadingDialog();
            walletViewModel.createPayment(request).observe((LifecycleOwner) mContext, data -> {
                hideLoadingDialog();
                if (data.isSuccess() && data.getData() != null) {
                    // The cashier page gets the order number, the pre-pay id, the amount in yuan
                    // as a float, and a page to open after payment.
                    String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                    ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "WALLET_RECHARGE", "orderNo", data.getData().orderNo, "prePayId", data.getData().preOrderId, "amount", amountYuan.floatValue(), "nextPage", nextPage);
                } else {
                    ToastUtil.showToast(mContext, data.getMessage());
                }
            });
        });

        // Any method other than 2 hides the card. For method 2 the card is hidden until details
        // with a positive total exist, and then the list is re-queried so the details observer can
        // show it again.
        walletViewModel.ldRepaymentMethod.observe((LifecycleOwner) mContext, repaymentMethod -> {
            if (repaymentMethod != 2) {
                binding.llRepayment.setVisibility(View.GONE);
            } else {
                if (walletViewModel.ldRepaymentDetails.getValue() == null || walletViewModel.ldRepaymentDetails.getValue().totalAmountF <= 0) {
                    binding.llRepayment.setVisibility(View.GONE);
                }
                walletViewModel.queryDeduRepaymentList();
            }
        });
        walletViewModel.ldRepaymentDetails.observe((LifecycleOwner) mContext, info -> {
            // Visibility follows the display string totalAmount, not the cent value totalAmountF
            // that the button checks.
            if (info != null && !TextUtils.isEmpty(info.totalAmount)) {
                binding.llRepayment.setVisibility(View.VISIBLE);
                SpannableString span = new SpannableString("待还总金额：" + info.totalAmount);
                // Only the amount part of the text is coloured red and enlarged 1.2 times.
                TextSpanUtil.setSpanColor(span, mContext.getResources().getColor(R.color.red), info.totalAmount);
                TextSpanUtil.setRelativeSizeSpan(span, 1.2F, info.totalAmount);
                binding.tvRepayment.setText(span);
                float tollFee = 0;
                float repaymentServiceFee = 0;
                float overdueServiceFee = 0;
                // The parsed floats are used only for the greater-than-zero checks, and the rows
                // show the original strings. If one parse throws, the fees after it stay 0 and
                // their rows are hidden.
                try {
                    //通行费
                    if (!TextUtils.isEmpty(info.transFee)) {
                        tollFee = Float.parseFloat(info.transFee);
                    }
                    //还款服务费
                    if (!TextUtils.isEmpty(info.overdueServiceFee)) {
                        repaymentServiceFee = Float.parseFloat(info.overdueServiceFee);
                    }
                    //逾期服务费
                    if (!TextUtils.isEmpty(info.lockingGold)) {
                        overdueServiceFee = Float.parseFloat(info.lockingGold);
                    }
                }catch (Exception e){

                }

                if (!TextUtils.isEmpty(info.repayFeeTips)) {
                    binding.tvRepayFeeTips.setText(info.repayFeeTips);
                    binding.tvRepayFeeTips.setVisibility(View.VISIBLE);
                }else {
                    binding.tvRepayFeeTips.setVisibility(View.GONE);
                }


                // A string such as "0.00" parses to 0, so its row is hidden.
                if (repaymentServiceFee > 0) {
                    binding.tvRepaymentServiceFee.setText(info.overdueServiceFee);
                    binding.viewRepaymentServiceFee.setVisibility(View.VISIBLE);
                } else {
                    binding.viewRepaymentServiceFee.setVisibility(View.GONE);
                }

                if (overdueServiceFee > 0) {
                    binding.tvOverdueServiceFee.setText(info.lockingGold);
                    binding.viewOverdueServiceFee.setVisibility(View.VISIBLE);
                } else {
                    binding.viewOverdueServiceFee.setVisibility(View.GONE);
                }

                // periodicFee and vipFee are already integer cents, so they are formatted as yuan
                // with a ¥ prefix; for example, 500 cents is shown as the yuan string for 500.
                if (info.periodicFee > 0) {
                    binding.viewVipServiceFee.setVisibility(View.VISIBLE);
                    binding.tvVipServiceFee.setText("¥" + AmountUtil.centToYuanString(info.periodicFee));
                } else {
                    binding.viewVipServiceFee.setVisibility(View.GONE);
                }

                if (info.vipFee > 0) {
                    binding.viewVipCardFee.setVisibility(View.VISIBLE);
                    binding.tvVipCardFee.setText("¥" + AmountUtil.centToYuanString(info.vipFee));
                } else {
                    binding.viewVipCardFee.setVisibility(View.GONE);
                }

                if (tollFee > 0) {
                    binding.tvToll.setText(info.transFee);
                    binding.viewToll.setVisibility(View.VISIBLE);
                } else {
                    binding.viewToll.setVisibility(View.GONE);
                }
            } else {
                binding.llRepayment.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View getView() {
        // The binding check makes the observers and the click listener register only on the first
        // call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_to_do_etc_repayment, null, false);
            initListener();
        }
        return binding.getRoot();
    }
}
