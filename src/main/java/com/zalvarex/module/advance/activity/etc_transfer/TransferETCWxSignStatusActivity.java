/*
 * Shows the outcome of a withholding-sign step in the ETC transfer and lets the user go on to the
 * order page. initIntent reads the result flags and sign type, and initViewData calls changeView
 * to draw the status. The next button forwards the incoming extras to TransferETCOrderActivity,
 * and it stays hidden unless the sign succeeded or was skipped.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.config.ConfigWithholding;
import com.zalvarex.module.advance.databinding.AdvActivityTransferWxsignStatusBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

public class TransferETCWxSignStatusActivity extends BaseTitleActivity {


    AdvActivityTransferWxsignStatusBinding binding;
    boolean isSuccess;
    boolean isSkipWx;
    String transferId;
    TransferETCViewModel transferETCViewModel;
    String plateNumber;
    String colorCode;
    String color;
    String etcTypeId;
    String etcOrderId;
    /**
     * A ConfigWithholding sign type constant, used here only to look up the display name in the
     * status text.
     */
    int signType;
    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_wxsign_status;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityTransferWxsignStatusBinding) getViewDataBinding();

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // A missing isSuccess extra counts as success, and a missing signType defaults to the
        // bank sign type.
        isSuccess = intent.getBooleanExtra("isSuccess", true);
        isSkipWx = intent.getBooleanExtra("isSkip", false);
        transferId = intent.getStringExtra("transferId");
        plateNumber = intent.getStringExtra("plateNumber");
        colorCode = intent.getStringExtra("colorCode");
        color = intent.getStringExtra("color");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        signType= intent.getIntExtra("signType",ConfigWithholding.SIGN_TYPE_BANK);
    }

    @Override
    protected void initData() {
        transferETCViewModel = getViewModel(TransferETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        changeView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(view -> {
            // Forwards the extras this page received after removing the sign-result keys, so the
            // order page still gets the plate, order and channel values.
            Bundle bundle = getIntent().getExtras();
            bundle.remove("isSuccess");
            bundle.remove("isAllowSkipWx");
            bundle.remove("isSkipWx");
            ActivityJumpUtil.startActivity(this, TransferETCOrderActivity.class, bundle);
        });
    }

    //改变界面
    public void changeView() {
        // Every view is reset first, so the page stays in the failure layout unless the success
        // branch below runs.
        binding.btnNext.setVisibility(View.GONE);
        binding.tvOtherInfo.setText("");
        binding.tvNotice.setText("");
        binding.tvMessage.setText("");
        // The title follows isSuccess only, while the success layout below is also shown when
        // signing was skipped.
        setTitleDate(isSuccess ? "签约成功" : "签约失败");
        if (isSuccess || isSkipWx) {
            binding.ivStatus.setImageResource(R.mipmap.adv_image_sucess);
            String signTypeName = ConfigWithholding.getSignTypeName(signType);
            // For example, a skipped sign shows "已跳过" + sign type name + "签约", and a successful
            // one shows "签约" + sign type name + "成功".
            binding.tvStatus.setText(String.format(isSkipWx ? "已跳过%s签约" : "签约%s成功", signTypeName));

            // The plate number from the intent is formatted by TextHandleUtil before display.
            binding.tvMessage.setText(TextHandleUtil.licensePlateTextHandle(plateNumber));

            binding.btnNext.setVisibility(View.VISIBLE);
            binding.tvNotice.setText("");
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
