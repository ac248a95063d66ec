/*
 * Confirms a successful payment; its next button opens ExamineActivity, passing the starting
 * intent's "changeId" extra as "id", and then closes this screen.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.Intent;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagPaySuccessBinding;

public class ChangeCardtagPaySuccessActivity extends BaseTitleActivity {

  ServiceActivityChangeCardtagPaySuccessBinding binding;

  @Override
  protected int getLayoutID() {
    return R.layout.service_activity_change_cardtag_pay_success;
  }

  @Override
  protected void initView() {
    binding = (ServiceActivityChangeCardtagPaySuccessBinding) getViewDataBinding();
    setTitleColor(getResources().getColor(R.color.bg_color));
    setTitleDate("支付成功");
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initIntent(Intent intent) {
    super.initIntent(intent);
  }

  @Override
  protected void initViewData() {

  }

  @Override
  protected void initListener() {
    super.initListener();
    binding.btnNext.setOnClickListener(view -> {
      // The extra is read at click time, so a caller that omits "changeId" sends a null id.
      String changeId = getIntent().getStringExtra("changeId");
      ActivityJumpUtil.startActivity((Activity) mContext, ExamineActivity.class, "id", changeId);
      finish();
    });
  }

}
