/*
 * Confirms the saved mobile number by an SMS code and sends that code to rebindPhone. The code
 * button asks ChangePhoneViewModel for a code under BIZ_CURRENT_PHONE for the number stored in
 * SPUserDate. getGetCodeSuccess closes the loading dialog, and getTimeLiveData drives the button's
 * countdown through ChangePhoneStep1Activity.showCodeTime. Submitting finishes the page on success
 * or toasts the server's message.
 */
package com.zalvarex.app.activity.user.changephone;

import android.text.TextUtils;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityChangeBindPhoneBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.ChangePhoneViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;

/**
 * /app/ChangeBindPhoneActivity, opened by 同步信息 of an after-sales order whose cancellation
 * failed: rebinds to the current number, confirmed by an SMS code sent to it as in step 1.
 */
public class ChangeBindPhoneActivity extends YXTBaseTitleActivity {
    ActivityChangeBindPhoneBinding binding;
    ChangePhoneViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    protected void initView() {
        binding = (ActivityChangeBindPhoneBinding) getViewDataBinding();
        setTitleDate("同步信息");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangePhoneViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnGetCode.setOnClickListener(v -> {
            showLoadingDialog();
            // The target number comes from the saved user rather than any input, so
            // SPUserDate.getUserInfo() must be non-null here, as it must be in initViewData.
            viewModel.getCode(ChangePhoneViewModel.BIZ_CURRENT_PHONE, SPUserDate.getUserInfo().mobileNumber);
        });
        // Registered once in initListener, so every emission closes the dialog opened by whichever
        // tap requested the code.
        viewModel.getGetCodeSuccess().observe(this, b -> hideDialog());
        viewModel.getTimeLiveData().observe(this, time -> ChangePhoneStep1Activity.showCodeTime(binding.btnGetCode, time));
        binding.btnSubmit.setOnClickListener(v -> {
            // Only emptiness is checked; the length and content of the code are left for the
            // server to judge.
            if (TextUtils.isEmpty(binding.etCode.getText())) {
                showToast("请输入验证码");
                return;
            }
            showLoadingDialog();
            // Each tap observes the LiveData returned for that single request; on success the page
            // finishes and returns to its caller.
            viewModel.rebindPhone(binding.etCode.getText().toString()).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("同步成功");
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    protected void initViewData() {
        binding.tvPhone.setText("当前手机号：" + TextHandleUtil.phoneTextHandle(SPUserDate.getUserInfo().mobileNumber));
        // The same business type as the code request is used, so the page works with the
        // current-number code state rather than the new-number one.
        viewModel.isCode(ChangePhoneViewModel.BIZ_CURRENT_PHONE);
    }
}
