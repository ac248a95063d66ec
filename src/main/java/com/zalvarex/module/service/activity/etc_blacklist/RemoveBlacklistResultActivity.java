/*
 * Result screen shown after a blacklist release request. It reads a status code and a tips message
 * from intent extras, then picks the icon, headline and visible buttons from the status. The tips
 * text is shown below the headline. When the tips contain the phrase 预计24小时, only that phrase is
 * coloured with the main colour.
 */
package com.zalvarex.module.service.activity.etc_blacklist;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityRemoveBlacklistResultBinding;
import com.zalvarex.module.service.routerService.ServiceService;

public class RemoveBlacklistResultActivity extends BaseTitleActivity {
    ServiceActivityRemoveBlacklistResultBinding binding;
    String tips;
    //1成功，2失败，3已申请过解除
    int status;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_remove_blacklist_result;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Defaults to 2, so a missing status is shown as a failure.
        status = intent.getIntExtra("status", 2);
        tips = intent.getStringExtra("tips");
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityRemoveBlacklistResultBinding) getViewDataBinding();
        setTitleDate("提交结果");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCustomerService.setOnClickListener(view -> {
            ((ServiceService) ServiceManage.getInstance().getServiceService()).JumpCustomerService((Activity) mContext);
        });
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initViewData() {
        // Statuses 1 and 3 show the success icon with only Back. Status 2 shows the failure icon
        // with Back and customer service.
        if (status == 1) {
            binding.ivStatus.setImageResource(R.mipmap.image_sucess);
            binding.tvStatus.setText("申请成功");
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.btnCustomerService.setVisibility(View.GONE);
        } else if (status == 2) {
            binding.ivStatus.setImageResource(R.mipmap.image_fail);
            binding.tvStatus.setText("申请失败");
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.btnCustomerService.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            binding.ivStatus.setImageResource(R.mipmap.image_sucess);
            binding.tvStatus.setText("您已申请过解除车辆黑名单");
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.btnCustomerService.setVisibility(View.GONE);
        } else {
            binding.ivStatus.setImageResource(R.mipmap.image_fail);
            binding.tvStatus.setText("");
            binding.btnBack.setVisibility(View.GONE);
            binding.btnCustomerService.setVisibility(View.VISIBLE);
        }
        // indexOf >= 0 is a substring test; the span colours every match of the phrase, not the
        // whole message.
        if (tips != null && tips.indexOf("预计24小时") >= 0) {
            SpannableString spannableString = new SpannableString(tips);
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), "预计24小时");
            binding.tvMessage.setText(spannableString);
        } else if (tips != null) {
            binding.tvMessage.setText(tips);
        }

    }
}
