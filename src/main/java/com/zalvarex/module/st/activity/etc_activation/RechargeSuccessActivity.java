/*
 * Shows the card balance and the recharge amount that the NFC recharge screen passes in after a
 * successful write, formatted as yuan, and the complete button closes the screen.
 */
package com.zalvarex.module.st.activity.etc_activation;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.databinding.ActivityRechargeSuccessBinding;

public class RechargeSuccessActivity extends BaseTitleActivity {
    ActivityRechargeSuccessBinding viewBind;
    int balance;
    int amount;

    @Override
    protected void initView() {
        viewBind = (ActivityRechargeSuccessBinding) getViewDataBinding();
        setTitleDate("充值成功");
        // Both values are integer hundredths of a yuan. A missing extra shows as ¥0.00.
        balance = getIntent().getIntExtra("balance", 0);
        amount = getIntent().getIntExtra("amount", 0);

    }

    @Override
    protected void initViewData() {
        // For example, a balance of 1050 is shown as "¥10.50".
        viewBind.tvBalance.setText(String.format("¥%.2f", balance / 100f));
        viewBind.tvAmount.setText(String.format("¥%.2f", amount / 100f));
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.btnComplete.setOnClickListener(v -> {
            // The NFC screen closes itself and the card-reading and payment screens before opening
            // this one, so finishing here does not return to them.
            finish();
        });
    }

    @Override
    protected void initData() {

    }
}
