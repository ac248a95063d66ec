/*
 * Shows fixed text about the change rules and allows the next step only when the agreement box is
 * ticked.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcExplainBinding;

/**
 * What changing the vehicle or plate of an ETC means; agreeing goes on to choosing the card of
 * the new vehicle, with this screen's extras (etcTypeId, etcOrderId, plateNumber).
 */
public class TransferETCExplainActivity extends BaseTitleActivity {

    AdvActivityTransferEtcExplainBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_explain;
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("换车换牌说明");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.tvContent.setText("1、换车换牌后，原车牌的ETC将被注销，权益迁移至新车牌；\n"
                + "2、请准备新车行驶证、车主身份信息，新车主手机号需能接收验证码；\n"
                + "3、审核通过并支付费用后，新设备将邮寄给您，收到后按提示激活。");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(v -> {
            // With the box unchecked, the tap only shows a toast and starts nothing.
            if (!binding.cbAgreement.isChecked()) {
                showToast("请阅读并同意换车换牌说明");
                return;
            }
            // This screen does not call finish, so back returns to this explanation.
            ActivityJumpUtil.startActivity((Activity) mContext, TransferETCSelectEtcChannelActivity.class, getIntent().getExtras());
        });
    }
}
