/*
 * Shows the result of a plate-change pre-application. If the intent carries a TransferEtcPreOrder
 * it is shown directly; otherwise it is queried by oldEtcOrderId. A failed query closes the
 * screen. initStatus then sets the icon, message, title and buttons from the pre-order's state.
 * Back closes, re-apply reopens the filling screen with the same extras, and next goes to the
 * identity screen picked for newEtcTypeId.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferEtcPreOrder;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcPreFillingExamineBinding;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

public class TransferETCPreFillingExamineActivity extends BaseTitleActivity {

    AdvActivityTransferEtcPreFillingExamineBinding binding;
    /**
     * Must be non-null before initStatus runs; it comes from the intent or from the query result.
     */
    TransferEtcPreOrder preOrder;
    String newEtcTypeId,oldEtcOrderId;
    TransferETCViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_pre_filling_examine;
    }


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        preOrder = intent.getParcelableExtra("preOrder");
        newEtcTypeId = intent.getStringExtra("newEtcTypeId");
        oldEtcOrderId = intent.getStringExtra("oldEtcOrderId");
    }

    @Override
    protected void initView() {
        binding = (AdvActivityTransferEtcPreFillingExamineBinding) getViewDataBinding();
        viewModel = getViewModel(TransferETCViewModel.class);
        setTitleDate("申请结果");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        // Coming from TransferETCPreFillingActivity, preOrder has been removed from the extras, so
        // this path always queries.
        if (preOrder == null) {
            queryProOrder(oldEtcOrderId);
        } else {
            initStatus();
        }
    }

    public void initStatus() {
        // State 1 shows only back, state 2 shows re-apply and next, state 3 shows re-apply and
        // back with the remarks as the reason. Any other value leaves the layout's defaults
        // untouched.
        switch (preOrder.state) {
            case 1:
                binding.ivStatus.setImageResource(R.mipmap.image_review_yellow);
                binding.tvMessage.setText("更换车牌信息申请提交成功，高速会在2个工作日内审核，" +
                        "2个工作日后您可进行更换车牌");
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("提交成功");
                break;
            case 2:
                binding.ivStatus.setImageResource(R.mipmap.image_sucess);
                binding.tvMessage.setText("您的新车换牌" + preOrder.newPlateNumber + "申请审核通过，您可继续进行办理新车换牌");
                binding.btnReApply.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("申请成功");
                break;
            case 3:
                binding.ivStatus.setImageResource(R.mipmap.image_fail);
                binding.tvMessage.setText("您的新车换牌预申请失败，失败原因:" + preOrder.remarks);
                binding.btnReApply.setVisibility(View.VISIBLE);
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("申请失败");
                break;
        }
    }


    public void onBackClick(View view) {
        finish();
    }

    /**
     * The same extras go back to the filling screen, which reads only the three id strings from
     * them.
     */
    public void onReApply(View view) {
        Bundle bundle = getIntent().getExtras();
        ActivityJumpUtil.startActivity((Activity) mContext, TransferETCPreFillingActivity.class, bundle);
        finish();
    }

    public void onNextClick(View view) {
        // A null class means newEtcTypeId has no known identity screen, so the user is asked to
        // update the app.
        Class target = TransferETCJumpFactory.getTransferETCIdentityClass(newEtcTypeId);
        if (target != null) {
            Bundle bundle = getIntent().getExtras();
            ActivityJumpUtil.startActivity((Activity) mContext, target, bundle);
            finish();
        } else {
            showToast("请升级APP到最新版本");
        }
    }

    public void queryProOrder(String enrollOrderId) {
        showLoadingView();
        // On success the pre-order is stored and rendered; on failure a toast shows and the screen
        // closes.
        viewModel.queryPreOrderQuery(enrollOrderId).observe(this, data -> {
            showSuccess();
            if (data.isSuccess()) {
                this.preOrder = data.getData();
                initStatus();
            }else {
                showToast(data.getMessage());
                finish();
            }
        });
    }
}
