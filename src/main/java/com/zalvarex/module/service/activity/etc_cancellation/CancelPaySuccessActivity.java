/*
 * Shows the result screen at the end of an ETC cancellation step. The boolean "isPay" extra
 * chooses between a payment-success title and a submission-success title, and the submission case
 * also changes the status text. The back button only closes the screen.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.content.Intent;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityCancelPaySuccessBinding;

public class CancelPaySuccessActivity extends BaseTitleActivity {
    ServiceActivityCancelPaySuccessBinding binding;
    boolean isPay = true;//是否为支付成功，否则为提交注销成功
    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_cancel_pay_success;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCancelPaySuccessBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // A missing extra falls back to true, so the screen then shows the payment-success
        // variant.
        isPay = intent.getBooleanExtra("isPay", true);
    }

    @Override
    protected void initViewData() {
        if (isPay) {//支付成功
            setTitleDate("支付成功");
        } else {//提交成功
            setTitleDate("提交成功");
            // Only the submission branch overwrites the status text; the payment branch keeps
            // whatever the layout defines.
            binding.tvStatusText.setText("提交注销成功");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnBack.setOnClickListener(v -> {
            finish();
        });
    }
}
