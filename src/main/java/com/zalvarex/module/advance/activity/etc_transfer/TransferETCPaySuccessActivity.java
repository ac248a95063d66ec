/*
 * Shows the result screen at the end of an ETC transfer, with a title and status that depend on
 * whether a payment was made. isPay defaults to true, so only callers that pass false, such as the
 * zero-fee submit path, get the 提交成功 wording.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.content.Intent;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.ActivityTransferEtcPaySuccessBinding;

public class TransferETCPaySuccessActivity extends BaseTitleActivity {
    ActivityTransferEtcPaySuccessBinding binding;
    boolean isPay;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transfer_etc_pay_success;
    }

    @Override
    protected void initView() {
        binding = (ActivityTransferEtcPaySuccessBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        isPay = intent.getBooleanExtra("isPay",true);
    }

    @Override
    protected void initViewData() {
        setTitleDate(isPay ? "支付成功" : "提交成功");
        binding.tvStatus.setText(!isPay ? "提交成功" : "支付成功");

        // Closes TransferETCExamineActivity once the result is shown, so going back does not
        // return to that page.
        MainApplication.mainApplication.FinishActivity(TransferETCExamineActivity.class.getName());
    }

    public void onBackClick(View v) {
        finish();
    }
}
