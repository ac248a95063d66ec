/*
 * Shows where and how to pay a transfer order by bank transfer, and lets the user copy the payee
 * details. The order number, plate number and amount in hundredths come in as intent extras.
 * initViewData shows the amount and plate, opens a loading dialog and asks the view model for the
 * bank info of the order. The observer set up in initListener closes the dialog and fills in the
 * card number, account, bank name and a highlighted instruction line. Three copy buttons put the
 * shown account, card number or plate on the clipboard.
 */
package com.zalvarex.module.st.activity.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.databinding.ActivityAbcBankBinding;
import com.zalvarex.module.st.viewmodel.ABCBlankViewModel;

/*
 * 农行对公转账页面
 * */
public class ABCBankActivity extends BaseTitleActivity {
    ActivityAbcBankBinding binding;
    String orderNo;
    String plateNumber;
    int amount;
    ABCBlankViewModel viewModel;

    @Override
    protected void initView() {
        binding = (ActivityAbcBankBinding) getViewDataBinding();


    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ABCBlankViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        plateNumber = intent.getStringExtra("plateNumber");
        // Amount is in hundredths of the currency unit, matching the rounded int that
        // CashierActivity passes; a missing extra gives 0, shown as ¥0.00.
        amount = intent.getIntExtra("amount", 0);
    }


    @Override
    protected void initViewData() {

        setTitleColor(getResources().getColor(R.color.bg_color));
        setTitleDate("待转账");
        // The dialog stays open until the bank-info observer calls hideDialog, which happens on
        // success and on failure.
        showLoadingDialog();
        //获取农行银行账户信息
        viewModel.queryBankInfo(orderNo);
        // The remark field holds the plate number, so it is also what the remark copy button
        // copies.
        binding.tvRemark.setText(plateNumber);
        // Float division turns hundredths into currency units, e.g. 12345 becomes 123.45 and is
        // formatted as "¥123.45" before amountTextHandle.
        binding.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.2f", (float) amount / 100)));

    }


    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getLiveQueryBankInfo().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                if (data.getData() != null) {
                    // The card-number view shows bankCode after etcNoTextHandle formats it, so the
                    // card copy button copies that formatted text.
                    binding.tvCardNo.setText(TextHandleUtil.etcNoTextHandle(data.getData().bankCode));
                    binding.tvAccount.setText(data.getData().account);
                    binding.tvBank.setText(data.getData().bankName);
                    String userName = data.getData().userName;
                    String bankCardName = data.getData().bankName + "储蓄卡";
                    String text = "请通过" + data.getData().userName + "的" + bankCardName + "完成转账";
                    SpannableString spannableString = new SpannableString(text);
                    // Each span starts at the first indexOf match, e.g. userName "A" and bankName
                    // "B" give "请通过A的B储蓄卡完成转账", with "A" and "B储蓄卡" in mainColor.
                    TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), text.indexOf(userName), text.indexOf(userName) + userName.length());
                    TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), text.indexOf(bankCardName), text.indexOf(bankCardName) + bankCardName.length());
                    binding.tvText.setText(spannableString);
                } else {
                    // A success reply with no data only shows a toast, and the fields stay empty.
                    showToast("获取转账信息失败");
                }
            } else {
                showToast(data.getMessage());
            }
        });

        binding.tvCopyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the displayed text, so copying is refused until a successful
                // bank-info reply has filled the field.
                if (TextUtils.isEmpty(binding.tvAccount.getText())) {
                    showToast("获取银行账号信息失败");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, binding.tvAccount.getText());
                cmb.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });
        binding.tvCopyCardNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.tvCardNo.getText())) {
                    showToast("获取银行账号信息失败");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, binding.tvCardNo.getText());
                cmb.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });
        binding.tvCopyRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is empty when the intent carried no plateNumber.
                if (TextUtils.isEmpty(binding.tvRemark.getText())) {
                    showToast("获取车牌信息失败");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, binding.tvRemark.getText());
                cmb.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_abc_bank;
    }

}
