/*
 * Second step of changing the mobile number: it takes the new number and an SMS code sent to it,
 * then calls changePhone. On success it writes the new number into the saved user and persists it
 * with SPUserDate.save(). Code requests use BIZ_NEW_PHONE, and the countdown is shared with step 1
 * through ChangePhoneStep1Activity.showCodeTime. ChangePhoneListActivity rereads the saved number
 * in onResume, so the change shows there after this page finishes.
 */
package com.zalvarex.app.activity.user.changephone;

import android.text.TextUtils;

import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityChangePhoneStep2Binding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.ChangePhoneViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;

/**
 * 更换手机号, step 2: the new number and the SMS code sent to it. Once the server has changed it,
 * the stored user takes the new number.
 */
public class ChangePhoneStep2Activity extends YXTBaseTitleActivity {
    ActivityChangePhoneStep2Binding binding;
    ChangePhoneViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_change_phone_step2;
    }

    @Override
    protected void initView() {
        binding = (ActivityChangePhoneStep2Binding) getViewDataBinding();
        setTitleDate("绑定新手机号");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangePhoneViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnGetCode.setOnClickListener(v -> {
            // Only the length is checked: "1380000000" (10 characters) is refused, while any 11
            // characters pass, digits or not.
            if (binding.etPhone.getText().length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            showLoadingDialog();
            viewModel.getCode(ChangePhoneViewModel.BIZ_NEW_PHONE, binding.etPhone.getText().toString());
        });
        viewModel.getGetCodeSuccess().observe(this, b -> hideDialog());
        viewModel.getTimeLiveData().observe(this, time -> ChangePhoneStep1Activity.showCodeTime(binding.btnGetCode, time));
        binding.btnSubmit.setOnClickListener(v -> {
            // Read once, so the same string is checked, sent to the server and, on success, saved,
            // even if the field is edited while the request runs.
            String phone = binding.etPhone.getText().toString();
            if (phone.length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            // The number is checked before the code, so an invalid number gets its own message
            // first.
            if (TextUtils.isEmpty(binding.etCode.getText())) {
                showToast("请输入验证码");
                return;
            }
            showLoadingDialog();
            viewModel.changePhone(phone, binding.etCode.getText().toString()).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    // The saved user object is updated in place and then persisted, only after the
                    // server has confirmed the change.
                    SPUserDate.getUserInfo().mobileNumber = phone;
                    SPUserDate.save();
                    showToast("手机号更换成功");
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    protected void initViewData() {
        // The new-number business type is passed so the countdown reflects codes sent to the new
        // number, not those from step 1.
        viewModel.isCode(ChangePhoneViewModel.BIZ_NEW_PHONE);
    }
}
