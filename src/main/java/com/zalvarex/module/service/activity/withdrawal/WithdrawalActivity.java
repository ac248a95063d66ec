/*
 * Lets the user apply for a refund of the whole wallet balance to a bank account and lists earlier
 * applications. It wraps ServiceAPI calls with the generic BaseViewModel.request: queryWallet
 * loads the balance into walletInfo and pre-fills the name, and queryRecords fills the list with
 * the first page of records. The submit button depends on walletInfo from queryWallet, and after a
 * successful application both queries run again so the balance and the records are refreshed.
 */
package com.zalvarex.module.service.activity.withdrawal;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.WalletInfo;
import com.zalvarex.module.service.bean.WithdrawalRecord;
import com.zalvarex.module.service.databinding.ServiceActivityWithdrawalBinding;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.item.AfterSalesOrderDataItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款: the wallet balance, a refund application to a bank account, and earlier applications.
 */
public class WithdrawalActivity extends YXTBaseTitleActivity {
    ServiceActivityWithdrawalBinding binding;
    BaseViewModel viewModel;
    /**
     * Null until queryWallet succeeds; the submit listener refuses to send while it is null.
     */
    WalletInfo walletInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_withdrawal;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityWithdrawalBinding) getViewDataBinding();
        setTitleDate("申请退款");
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(new DefaultAdapter(this));
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(BaseViewModel.class);
    }

    @Override
    protected void initViewData() {
        queryWallet();
        queryRecords();
    }

    public void queryWallet() {
        // The two type arguments name the response wrapper and the payload type that the observed
        // data carries.
        viewModel.<ResponseData<WalletInfo>, WalletInfo>request(HttpManage.createApi(ServiceAPI.class).queryWalletAccountInfo()).observe(this, data -> {
            if (data.isSuccess() && data.getData() != null) {
                walletInfo = data.getData();
                // balance is treated as fen and turned into a yuan string by AmountUtil, e.g. 1250
                // fen is 12.50 yuan.
                binding.tvBalance.setText("¥" + AmountUtil.centToYuanString((int) walletInfo.balance));
                // The name is filled only when the field is empty, so a refresh after submitting
                // keeps what the user typed.
                if (TextUtils.isEmpty(binding.etName.getText())) {
                    binding.etName.setText(walletInfo.name);
                }
            } else {
                showToast(data.getMessage());
            }
        });
    }

    public void queryRecords() {
        // Always the first page with BaseViewModel.PAGE_SIZE; this screen has no paging.
        viewModel.<ResponseData<List<WithdrawalRecord>>, List<WithdrawalRecord>>request(HttpManage.createApi(ServiceAPI.class).queryRefundRecordList(1, BaseViewModel.PAGE_SIZE)).observe(this, data -> {
            DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
            // Cleared before the success check, so a failed request leaves the list empty instead
            // of showing stale records.
            adapter.clear();
            if (data.isSuccess() && data.getData() != null) {
                for (WithdrawalRecord record : data.getData()) {
                    // The creation time becomes the label and the value reads e.g. "¥" +
                    // amountStr, two spaces, then the status text.
                    adapter.addItem(new AfterSalesOrderDataItem(record.createTime, "¥" + record.amountStr + "  " + record.statusDesc, false));
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSubmit.setOnClickListener(v -> {
            // A wallet not yet loaded and a zero or negative balance are both refused.
            if (walletInfo == null || walletInfo.balance <= 0) {
                showToast("暂无可退款余额");
                return;
            }
            String name = binding.etName.getText().toString().trim();
            String bank = binding.etBank.getText().toString().trim();
            String bankNo = binding.etBankNo.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(bankNo)) {
                showToast("请填写完整的收款账户信息");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("bankName", bank);
            map.put("bankNo", bankNo);
            // The amount is always the full balance, sent as its raw value without conversion.
            map.put("amount", String.valueOf(walletInfo.balance));
            showLoadingDialog();
            viewModel.<ResponseData<Object>, Object>request(HttpManage.createApi(ServiceAPI.class).submitWithdrawalApply(map)).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("退款申请已提交");
                    // Both queries run again so the lowered balance and the new record appear.
                    queryWallet();
                    queryRecords();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }
}
