/*
 * Shows the review progress of a transfer and, once it is approved, lets the user open the
 * transfer order. onResume queries the record on every visit, stores it, and calls showRecord.
 * showRecord sets the icon, status text, message and next-button visibility from the record's
 * state. The next button builds the order screen's extras from the stored record.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcExamineBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

/**
 * Review of a transfer ("transferId"): its state, and once approved (state 6) the way on to the
 * transfer order. Refreshed whenever the screen is shown.
 */
public class TransferETCExamineActivity extends BaseTitleActivity {

    AdvActivityTransferEtcExamineBinding binding;
    TransferETCViewModel viewModel;
    String transferId;
    /**
     * Null until the first successful query.
     */
    TransferETCRecord record;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_examine;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        transferId = intent.getStringExtra("transferId");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("审核进度");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(TransferETCViewModel.class);
    }

    @Override
    protected void initViewData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        viewModel.queryTransferETCRrecord(transferId).observe(this, data -> {
            hideDialog();
            // On failure the record shown earlier, if any, stays on screen.
            if (!data.isSuccess() || data.getData() == null) {
                showToast(data.getMessage());
                return;
            }
            record = data.getData();
            showRecord();
        });
    }

    void showRecord() {
        // Every state other than 6 and 13 shows as under review. For example, state 2 gives the
        // yellow icon and "审核中" unless stateDesc is set.
        boolean approved = record.state == 6;
        boolean failed = record.state == 13;
        binding.ivStatus.setImageResource(approved ? R.mipmap.image_sucess : failed ? R.mipmap.image_fail : R.mipmap.image_review_yellow);
        binding.tvStatus.setText(!TextUtils.isEmpty(record.stateDesc) ? record.stateDesc : approved ? "审核通过" : failed ? "审核未通过" : "审核中");
        // notes takes precedence over remark when both are non-empty.
        String reason = !TextUtils.isEmpty(record.notes) ? record.notes : record.remark;
        binding.tvMessage.setText(failed ? (!TextUtils.isEmpty(reason) ? "失败原因:" + reason : "审核未通过") : "资料审核中，请耐心等待");
        // Replaces the message set just above when the record is approved.
        if (approved) binding.tvMessage.setText("审核已通过，请支付换车换牌费用");
        binding.btnNext.setVisibility(approved ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The order screen receives the new order, plate and colour, not the old ones.
            bundle.putString("etcTypeId", record.getEtcTypeId());
            bundle.putString("etcOrderId", record.newOrderId);
            bundle.putString("transferId", record.id);
            bundle.putString("plateNumber", record.newPlateNumber);
            bundle.putString("colorCode", record.newColor);
            bundle.putString("color", record.newColorDesc);
            ActivityJumpUtil.startActivity((Activity) mContext, TransferETCOrderActivity.class, bundle);
        });
    }
}
