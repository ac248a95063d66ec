package com.zalvarex.app.activity.user.changephone;

import android.app.Activity;

import com.zalvarex.app.R;
import com.zalvarex.app.activity.user.after_service.AfterServiceHomeActivity;
import com.zalvarex.app.databinding.ActivityChangePhoneListBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;

/**
 * 更换手机号: shows the bound mobile number and the ways to change it: by SMS codes (step 1 on
 * the current number, step 2 on the new one) or, with the current number out of use, through
 * customer service. The callers open it only after queryEnableChangeMobile succeeded.
 */
public class ChangePhoneListActivity extends YXTBaseTitleActivity {
    ActivityChangePhoneListBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone_list;
    }

    @Override
    protected void initView() {
        binding = (ActivityChangePhoneListBinding) getViewDataBinding();
        setTitleDate("更换手机号");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on each return, so the number changed in step 2 shows here.
        if (SPUserDate.isLogin()) {
            binding.tvPhone.setText("当前绑定手机号：" + TextHandleUtil.phoneTextHandle(SPUserDate.getUserInfo().mobileNumber));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnChangeByCode.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, ChangePhoneStep1Activity.class));
        binding.btnCustomerService.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, AfterServiceHomeActivity.class));
    }
}
