/*
 * First step of changing the mobile number. An SMS code sent to the saved number is checked by
 * checkCurrentPhone, and on success ChangePhoneStep2Activity takes this page's place. The code
 * button and the two ChangePhoneViewModel observers work as on the rebind and step 2 pages, which
 * both reuse showCodeTime from here. initListener needs the binding from initView and the view
 * model from initData.
 */
package com.zalvarex.app.activity.user.changephone;

import android.app.Activity;
import android.text.TextUtils;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityChangePhoneStep1Binding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.ChangePhoneViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;

/**
 * 更换手机号, step 1: an SMS code sent to the current number; once the server accepts it, step 2
 * takes the new number.
 */
public class ChangePhoneStep1Activity extends YXTBaseTitleActivity {
    ActivityChangePhoneStep1Binding binding;
    ChangePhoneViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone_step1;
    }

    @Override
    protected void initView() {
        binding = (ActivityChangePhoneStep1Binding) getViewDataBinding();
        setTitleDate("验证当前手机号");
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
            // Requested under BIZ_CURRENT_PHONE for the saved number; step 2 requests under
            // BIZ_NEW_PHONE for the typed number, so the two codes are kept apart by business
            // type.
            viewModel.getCode(ChangePhoneViewModel.BIZ_CURRENT_PHONE, SPUserDate.getUserInfo().mobileNumber);
        });
        viewModel.getGetCodeSuccess().observe(this, b -> hideDialog());
        viewModel.getTimeLiveData().observe(this, time -> showCodeTime(binding.btnGetCode, time));
        binding.btnNext.setOnClickListener(v -> {
            // Only emptiness is checked here; whether the code is right is decided by
            // checkCurrentPhone on the server.
            if (TextUtils.isEmpty(binding.etCode.getText())) {
                showToast("请输入验证码");
                return;
            }
            showLoadingDialog();
            viewModel.checkCurrentPhone(binding.etCode.getText().toString()).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    ActivityJumpUtil.startActivity((Activity) mContext, ChangePhoneStep2Activity.class);
                    // Finishing after starting step 2 removes this page from the back stack, so
                    // leaving step 2 goes back past step 1.
                    finish();
                } else {
                    // A rejected code keeps the user on this page with the server's message, so a
                    // new code can be requested or the entry corrected.
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    protected void initViewData() {
        binding.tvPhone.setText("当前手机号：" + TextHandleUtil.phoneTextHandle(SPUserDate.getUserInfo().mobileNumber));
        // The current-number business type is passed so the countdown state matches the code this
        // page requests.
        viewModel.isCode(ChangePhoneViewModel.BIZ_CURRENT_PHONE);
    }

    /**
     * The code button while the 60 s window of the last code runs, as on the login page.
     */
    static void showCodeTime(android.widget.TextView btnGetCode, Long time) {
        // A time of 0 or below enables the button with "重新获取"; a time of 42 disables it and shows
        // "重新获取(42s)". time is a boxed Long, so a null value throws on unboxing.
        btnGetCode.setEnabled(time <= 0);
        btnGetCode.setText(time <= 0 ? "重新获取" : "重新获取(" + time + "s)");
    }
}
