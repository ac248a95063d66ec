package com.zalvarex.module.st.activity.pay;

import android.content.Intent;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityPaySucessBinding;
import com.zalvarex.module.st.viewmodel.PaySuccessViewModel;

/**
 * 支付成功待写卡: after the cashier, the paid top-up (extras orderNo, plateNumber, amount in yuan)
 * and the button that writes it to the card.
 */
public class PaySucessActivity extends YXTBaseTitleActivity {
    ActivityPaySucessBinding viewBind;
    PaySuccessViewModel viewModel;
    String orderNo;
    String plateNumber;
    String amount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_sucess;
    }

    @Override
    protected void initView() {
        viewBind = (ActivityPaySucessBinding) getViewDataBinding();
        setTitleDate("支付成功待写卡");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        plateNumber = intent.getStringExtra("plateNumber");
        // Links carry every value as text; a screen may pass a number.
        Object value = intent.getExtras() == null ? null : intent.getExtras().get("amount");
        amount = value == null ? null : value.toString();
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(PaySuccessViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.btnActivation.setOnClickListener(v -> {
            v.setEnabled(false);
            showLoadingDialog();
            viewModel.depositInfoQuery(orderNo);
        });
        viewModel.getLdOrderInfo().observe(this, order -> {
            hideDialog();
            if (order == null) {
                viewBind.btnActivation.setEnabled(true);
                return;
            }
            int fen;
            try {
                fen = Integer.parseInt(order.amount);
            } catch (NumberFormatException e) {
                viewBind.btnActivation.setEnabled(true);
                showToast("订单金额有误");
                return;
            }
            ActivityJumpUtil.startActivity(this, CardReadingActivity.class, "obuhandle", OBUHandle.Recharge.ordinal(),
                    "orderNo", orderNo, "orderStatus", order.orderStatus, "termId", order.termId,
                    "amount", fen, "cardId", order.etcNo, "isNfc", true);
        });
    }

    @Override
    protected void initViewData() {
        viewBind.tvLicensePlate.setText(plateNumber);
        viewBind.tvAmount.setText(amount == null ? "" : "¥" + amount);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewBind.btnActivation.setEnabled(true);
    }
}
