/*
 * Queries the review result of one order through ClsViewModel.queryClsExamine and shows the
 * matching icon and texts. The query runs from onResume rather than initViewData, so every return
 * to the page fetches the current state. The back button is made visible only after a successful
 * reply, and it simply closes the page.
 */
package com.zalvarex.module.advance.activity.withholding.cls;

import android.content.Intent;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityClsExamineBinding;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

/**
 * Review state of the factoring signing of the vehicle "etcOrderId": 0 under review, 1 rejected,
 * 2 passed. Refreshed each time the page is shown.
 */
public class ClsExamineActivity extends BaseTitleActivity {

    AdvActivityClsExamineBinding binding;
    ClsViewModel clsViewModel;
    String etcOrderId;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_cls_examine;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("保理审核");
    }

    @Override
    protected void initData() {
        clsViewModel = getViewModel(ClsViewModel.class);
    }

    /**
     * Left empty because onResume runs the query, and onResume also follows the first display.
     */
    @Override
    protected void initViewData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        query();
    }

    void query() {
        showLoadingDialog();
        clsViewModel.queryClsExamine(etcOrderId).observe(this, data -> {
            hideDialog();
            // A failure or an empty reply only shows a toast, leaving the views as the last
            // successful query set them.
            if (!data.isSuccess() || data.getData() == null) {
                showToast(data.getMessage());
                return;
            }
            // Any value other than 1 and 2, such as 0, falls to default and reads as under review.
            switch (data.getData()) {
                case 2:
                    binding.ivStatus.setImageResource(R.mipmap.image_sucess);
                    binding.tvStatus.setText("审核通过");
                    binding.tvMessage.setText("保理签约已通过审核");
                    break;
                case 1:
                    binding.ivStatus.setImageResource(R.mipmap.image_fail);
                    binding.tvStatus.setText("审核未通过");
                    binding.tvMessage.setText("请重新提交车辆信息");
                    break;
                default:
                    binding.ivStatus.setImageResource(R.mipmap.image_review_yellow);
                    binding.tvStatus.setText("审核中");
                    binding.tvMessage.setText("保理公司正在审核，请耐心等待");
                    break;
            }
            binding.btnBack.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
