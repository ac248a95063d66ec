/*
 * Shows the banks a card can be added for under the current pay scene and sends a tap either back
 * to the caller or on to an add-card screen. initView copies the intent extras into BankCardVm.
 * initViewData then calls refreshBanks, whose observer puts one-click banks first and sets
 * isOnlyOneBindingCard. onBindView relies on that order to show a group header only on the first
 * row of each group. When the change_bank extra equals "true", a tap returns the chosen bank as
 * the activity result instead of opening another screen.
 */
package com.zalvarex.bankcard.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.bankcard.R;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.config.PayScene;
import com.zalvarex.bankcard.databinding.BankcardItemBankTypeBinding;
import com.zalvarex.bankcard.viewmodel.BankCardVm;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CanSignBanksActivity extends BaseTitleListActivity {
    public static final int ReqAddBank = 101;
    public static final String BankTypeKey = "bank_type";
    public static final String payScene = "payScene";
    public static final String PreIdKey = "preId";
    private BankCardVm bankCardVm;
    private String receiveChangeVal = null;
    public static final String ChangeBankKey = "change_bank";
    public static final String ChangeBankVal = "true";
    /**
     * True when the banks fall into only one group, all one-click or none one-click; group headers
     * are then hidden on every row.
     */
    boolean isOnlyOneBindingCard = false;

    @Override
    protected void initView() {
        super.initView();
        receiveChangeVal = getIntent().getStringExtra(ChangeBankKey);
        setTitleDate("添加银行卡", R.drawable.icon_back, null);
        bankCardVm = getViewModel(BankCardVm.class);
        bankCardVm.preId = getIntent().getStringExtra(PreIdKey);
        bankCardVm.payScene = getIntent().getStringExtra(payScene);
        // A missing or empty payScene extra falls back to the SU_TONG scene, so bizCode in the
        // request is never empty.
        if (TextUtils.isEmpty(bankCardVm.payScene)) {
            bankCardVm.payScene = PayScene.SU_TONG.value;
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        refreshBanks();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Builds the query with bizCode always set and preId only when it is non-empty, then rebuilds
     * the list from the observed result.
     */
    private void refreshBanks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizCode", bankCardVm.payScene);
        if (!TextUtils.isEmpty(bankCardVm.preId)) {
            map.put("preId", bankCardVm.preId);
        }
        // The full-screen loading view is shown only while no banks are held; a reload with banks
        // already listed keeps them visible.
        if (StringUtils.isListEmpty(bankCardVm.canSignBanks)) {
            showLoadingView();
        }
        bankCardVm.queryBanks(map).observe(this, data -> {
            if (data != null && data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                showSuccess();
                List<CanSignBank> oneClickBanks = new ArrayList<>();
                List<CanSignBank> otherBanks = new ArrayList<>();
                for (CanSignBank bank : data.getData()) {
                    if (bank.getIsOneClick() == 1) {
                        oneClickBanks.add(bank);
                    } else {
                        otherBanks.add(bank);
                    }
                }
                // For example, three one-click banks and no others gives true, so no headers are
                // drawn.
                isOnlyOneBindingCard = StringUtils.isListEmpty(oneClickBanks) || StringUtils.isListEmpty(otherBanks);
                // Clearing and then adding the one-click banks before the rest keeps each group
                // contiguous, which the header check in onBindView depends on.
                bankCardVm.canSignBanks.clear();
                bankCardVm.canSignBanks.addAll(oneClickBanks);
                bankCardVm.canSignBanks.addAll(otherBanks);

                notifyDataSetChanged();
            } else if (data == null || !data.isSuccess() || data.getData() == null) {
                showErrorView(data != null ? data.getMessage() : null);
            } else {
                showNoDataView();
            }
        });
    }

    @Override
    public void reloadData(View v) {
        refreshBanks();
    }

    @Override
    public int getCount() {
        // Both branches return the list size, so an empty list yields 0.
        if (bankCardVm.canSignBanks.size() == 0) {
            return 0;
        } else {
            return bankCardVm.canSignBanks.size();
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.bankcard_item_bank_type;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        BankcardItemBankTypeBinding viewDataBinding = (BankcardItemBankTypeBinding) viewBind;
        CanSignBank bank = bankCardVm.canSignBanks.get(position);
        // A header shows on row 0 and wherever isOneClick differs from the row above; for
        // isOneClick values [1, 1, 0], rows 0 and 2 get headers.
        if (!isOnlyOneBindingCard && (position == 0 || bank.getIsOneClick() != bankCardVm.canSignBanks.get(position - 1).getIsOneClick())) {
            viewDataBinding.tvBindCardType.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.tvBindCardType.setVisibility(View.GONE);
        }
        viewDataBinding.setBank(bank);
        viewDataBinding.getRoot().setOnClickListener(view -> {
            // Change mode hands the bank back to the caller under bank_type and closes this
            // screen.
            if (receiveChangeVal != null && receiveChangeVal.equals(ChangeBankVal)) {
                Intent intent = new Intent();
                intent.putExtra(BankTypeKey, bank);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Banks with isOneClick 1 open QuickAddBankCardActivity; all others go through the
                // add-card route, and both screens receive the pay scene.
                if (bank.getIsOneClick() == 1) {
                    ActivityJumpUtil.startActivity(this, QuickAddBankCardActivity.class, BankTypeKey, bank, payScene, bankCardVm.payScene);
                } else {
                    ActivityJumpUtil.startActivity(this, "/Bankcard/AddBankCard", BankTypeKey, bank, payScene, bankCardVm.payScene);
                }
            }
        });
    }
}
