/*
 * Lists the banks handed in by the caller, with no request of its own, and returns the tapped bank
 * as the result. The list is read once from the intent, and both getCount and onBindView read that
 * same list. A missing extra therefore just gives an empty screen.
 */
package com.zalvarex.module.advance.activity.withholding;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.WithholdingSignBankType;
import com.zalvarex.module.advance.databinding.AdvItemActivityBankTypeBinding;

import java.util.List;

/**
 * Picks the bank of a new withholding card from the extra "banks"; the pick goes back as "bank".
 */
public class BankTypeActivity extends BaseTitleListActivity {

    List<WithholdingSignBankType> banks;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        banks = intent.getParcelableArrayListExtra("banks");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("选择银行");
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // A missing or empty extra shows the no-data view, and getCount then reports zero rows.
        if (banks == null || banks.isEmpty()) {
            showNoDataView();
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_bank_type;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        AdvItemActivityBankTypeBinding binding = (AdvItemActivityBankTypeBinding) viewBind;
        WithholdingSignBankType bank = banks.get(index);
        binding.tvBankName.setText(bank.bankName);
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("bank", bank);
            // RESULT_OK with the "bank" extra marks a real pick; leaving with back keeps the
            // default cancelled result and no data.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }
}
