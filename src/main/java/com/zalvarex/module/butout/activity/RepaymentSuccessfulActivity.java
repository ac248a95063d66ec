/*
 * Result screen that shows its layout under a fixed title and closes itself when the finish button
 * is tapped; initData and initViewData load nothing, so the page keeps no state beyond its
 * binding.
 */
package com.zalvarex.module.butout.activity;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.databinding.ButoutActivityRepaymentSuccessfulBinding;

/**
 * Shown when the arrears of an ETC are paid in full; "完成" goes back.
 */
public class RepaymentSuccessfulActivity extends YXTBaseTitleActivity {

    ButoutActivityRepaymentSuccessfulBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.butout_activity_repayment_successful;
    }

    @Override
    protected void initView() {
        setTitleDate("还款结果");
        // The cast matches only because getLayoutID returns this binding's layout.
        binding = (ButoutActivityRepaymentSuccessfulBinding) getViewDataBinding();
        binding.btnFinish.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {

    }
}
