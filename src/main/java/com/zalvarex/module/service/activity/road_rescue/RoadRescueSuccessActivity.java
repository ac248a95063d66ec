/*
 * Shows the state of a road-rescue application from its intent extras and offers a back button
 * and, for a rejected application, a way to apply again. status defaults to 1, so a missing extra
 * is shown as submitted and awaiting review. The reason text and the 重新申请 button appear only for
 * status 3; that button reopens RoadRescueActivity for the same plate and closes this screen.
 */
package com.zalvarex.module.service.activity.road_rescue;

import android.content.Intent;
import android.view.View;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityRoadReascueSuccessBinding;

/**
 * State of a road-rescue application (extras "status", "reason", "plateNumber"): 1 submitted and
 * under review, 2 approved, 3 rejected with the reason and a way to apply again.
 */
public class RoadRescueSuccessActivity extends YXTBaseTitleActivity {
    ServiceActivityRoadReascueSuccessBinding binding;
    int status;
    String reason;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_road_reascue_success;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityRoadReascueSuccessBinding) getViewDataBinding();
        setTitleDate("道路救援");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Default 1 means a missing extra gives the under-review text.
        status = intent.getIntExtra("status", 1);
        reason = intent.getStringExtra("reason");
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.btnBack.setText("返回");
        binding.btnResubmit.setText("重新申请");
        // Any status other than 2 or 3, including 1, falls to the default text.
        switch (status) {
            case 2:
                binding.tvStatus.setText("救援申请已通过");
                break;
            case 3:
                binding.tvStatus.setText("救援申请未通过");
                // reason is null when the extra is absent, and the text then stays empty.
                binding.tvReason.setText(reason);
                break;
            default:
                binding.tvStatus.setText("救援申请已提交，请等待审核");
                break;
        }
        // Both views are hidden for every status except 3, so stale reason text never shows.
        binding.tvReason.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        binding.btnResubmit.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnResubmit.setOnClickListener(v -> {
            // Only plateNumber is passed on, so the new form starts empty apart from the plate.
            ActivityJumpUtil.startActivity(this, RoadRescueActivity.class, "plateNumber", plateNumber);
            finish();
        });
    }
}
