/*
 * Shows one signed bank card and signs the vehicle's withholding with it through
 * AdvApi.craeteWithholdingSign. The intent supplies the card and the order and vehicle fields.
 * initListener copies them into the request map when the button is tapped. On success the screen
 * ends with RESULT_OK and no data; on failure it stays open and shows the server message.
 */
package com.zalvarex.module.advance.activity.withholding;

import android.content.Intent;

import com.base.library.base.BaseTitleActivity;
import com.bumptech.glide.Glide;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.UserSignBank;
import com.zalvarex.module.advance.databinding.AdvActivityWithholdingBankBinding;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A bank card the user already signed (extra "bank"): signing the vehicle of "etcOrderId" with it
 * ends with RESULT_OK.
 */
public class WithholdingBankActivity extends BaseTitleActivity {

    AdvActivityWithholdingBankBinding binding;
    WithholdingViewModel viewModel;
    UserSignBank bank;
    String etcTypeId;
    String etcOrderId;
    int carType;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_withholding_bank;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        bank = intent.getParcelableExtra("bank");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        // carType defaults to 1 when the caller passes none.
        carType = intent.getIntExtra("carType", 1);
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("代扣银行卡");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(WithholdingViewModel.class);
    }

    @Override
    protected void initViewData() {
        // Without a card there is nothing to show or sign with, so the screen closes at once.
        if (bank == null) {
            finish();
            return;
        }
        binding.tvBankName.setText(bank.bankName);
        binding.tvBankNo.setText(bank.bankNo);
        Glide.with(this).load(bank.icon).into(binding.ivBank);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSign.setOnClickListener(v -> {
            // Every value goes in as a string, with carType converted, and an absent etcTypeId or
            // etcOrderId extra goes in as null.
            Map<String, String> map = new HashMap<>();
            map.put("etcOrderId", etcOrderId);
            map.put("etcTypeId", etcTypeId);
            map.put("carType", carType + "");
            map.put("signBankId", bank.id);
            map.put("payChannel", bank.payChannel);
            map.put("payBrand", bank.payBrand);
            showLoadingDialog();
            viewModel.request(HttpManage.createApi(AdvApi.class).craeteWithholdingSign(map)).observe(this, data -> {
                // The dialog is hidden on both outcomes, so after a failure the button can be
                // tapped again to retry.
                hideDialog();
                if (data.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }
}
