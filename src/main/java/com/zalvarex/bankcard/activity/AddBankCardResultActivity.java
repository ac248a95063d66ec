/*
 * Shows the outcome of adding a bank card. The AddCardResult passed in the intent under ResultKey
 * goes to the layout binding, and the finish button closes the screen.
 */
package com.zalvarex.bankcard.activity;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.AddCardResult;
import com.zalvarex.bankcard.databinding.BankcardAddBankcardResultBinding;

/**
 * Outcome of adding a bank card, opened by the add-card screen with "add_card_result".
 */
public class AddBankCardResultActivity extends BaseTitleActivity {

    public static final String ResultKey = "add_card_result";

    @Override
    protected int getLayoutID() {
        return R.layout.bankcard_add_bankcard_result;
    }

    @Override
    protected void initView() {
        BankcardAddBankcardResultBinding binding = getViewDataBinding();
        setTitleDate("添加银行卡");
        // The extra must be an AddCardResult; if the intent lacks it, getSerializableExtra gives
        // null and the binding gets a null result.
        binding.setResult((AddCardResult) getIntent().getSerializableExtra(ResultKey));
        binding.btnFinish.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
    }
}
