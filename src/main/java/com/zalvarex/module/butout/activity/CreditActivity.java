/*
 * Shows the credit state of one ETC named by the extras etcNo, colorCode and plateNumber.
 * initIntent keeps the extras, initData gets the view model, and initViewData fills the plate at
 * once. It then fills the risk state and a notice once queryCredit answers.
 */
package com.zalvarex.module.butout.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.databinding.ButoutActivityCreditBinding;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;

/**
 * ETC信用: the credit state of the ETC named by the extras etcNo, colorCode and plateNumber.
 */
public class CreditActivity extends YXTBaseTitleActivity {

    ButoutActivityCreditBinding binding;
    ETCViewModel viewModel;
    String etcNo;
    String colorCode;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.butout_activity_credit;
    }

    @Override
    protected void initView() {
        setTitleDate("ETC信用");
        binding = (ButoutActivityCreditBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcNo = intent.getStringExtra("etcNo");
        colorCode = intent.getStringExtra("colorCode");
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The plate is formatted only when it is present; a null or empty extra shows a blank
        // plate.
        binding.tvLicensePlate.setText(TextUtils.isEmpty(plateNumber) ? "" : TextHandleUtil.licensePlateTextHandle(plateNumber));
        // The extras are passed as they were read, so a missing extra is sent as null.
        viewModel.queryCredit(etcNo, colorCode, plateNumber, null).observe(this, data -> {
            // A reply without data is treated like a failure: only a toast is shown, and the risk
            // state and notice text stay as they were.
            if (data.isSuccess() && data.getData() != null) {
                CreditInfo creditInfo = data.getData();
                binding.tvRiskState.setText(creditInfo.riskStateName);
                // Only state 2 restricts passage; every other state reads as good.
                if (creditInfo.riskState == 2) {
                    // For example, a transFailCount of 3 gives "您已逾期3次，已被限制通行。".
                    binding.tvOverdueNotice.setText("您已逾期" + creditInfo.transFailCount + "次，已被限制通行。");
                } else {
                    binding.tvOverdueNotice.setText("当前etc状态良好，请放心通行。");
                }
            } else {
                showToast("查询ETC信用失败");
            }
        });
    }
}
