/*
 * Verifies the SMS code that activates an OBU. The get-code button asks zsViewModel to send a
 * code. On success, smsViewModel starts the countdown, and the returned "bizContentStr" is kept as
 * versionNo under a key that begins with ConstSP.getZSSMSSP(mOBUHandle). When the sixth digit is
 * typed, the code is sent with versionNo for verification. A passed check removes the stored value
 * and moves on to UploadCarImageActivity with this page's extras. A full code is only sent while
 * versionNo is set.
 */
package com.zalvarex.module.advance.activity.etc_activation.zs;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.SPUtils;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.config.ConstSP;
import com.zalvarex.module.advance.databinding.AdvActivitySmsVerificationBinding;
import com.zalvarex.module.advance.viewmodel.SmsVerifticationViewModel;
import com.zalvarex.module.advance.viewmodel.ZSOBUViewModel;

public class SMSVerificationActivity extends BaseTitleActivity {

    AdvActivitySmsVerificationBinding binding;
    SmsVerifticationViewModel smsViewModel;
    ZSOBUViewModel zsViewModel;

    String phone, etcOrderId, versionNo;
    OBUHandle mOBUHandle;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_sms_verification;
    }

    @Override
    protected void initView() {
        binding = (AdvActivitySmsVerificationBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        phone = intent.getStringExtra("phone");
        etcOrderId = intent.getStringExtra("etcOrderId");
        // The extra is an ordinal of OBUHandle; a missing extra gives the first constant, and an
        // index outside the constants throws.
        int index = intent.getIntExtra("obuhandle", 0);
        mOBUHandle = OBUHandle.values()[index];
    }

    @Override
    protected void initData() {
        smsViewModel = getViewModel(SmsVerifticationViewModel.class);
        zsViewModel = getViewModel(ZSOBUViewModel.class);

        // A versionNo saved by an earlier request for the same handle is read back, so a reopened
        // page can verify a code without asking for a new one.
        versionNo = SPUtils.instance().getString(ConstSP.getZSSMSSP(mOBUHandle) + "ZS_SMS_VERSIONNO", null);
    }

    @Override
    protected void initViewData() {
        // The countdown state is only looked up when an earlier request left a stored versionNo.
        if (versionNo != null)
            smsViewModel.isSendCode(ConstSP.getZSSMSSP(mOBUHandle));
        binding.tvPhone.setText(TextHandleUtil.phoneTextHandle(phone));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnGetCode.setOnClickListener(v -> {
            showLoadingDialog();
            zsViewModel.netGetSmsCode(mOBUHandle, phone, etcOrderId);
        });

        smsViewModel.getTimeLiveData().observe(this, aLong -> {
            // Zero or less ends the countdown; a value of 30, for example, shows a grey, disabled
            // "重新获取(30s)".
            if (aLong <= 0) {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("重新获取");
            } else {
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setTextColor(Color.parseColor("#888888"));
                binding.btnGetCode.setText("重新获取(" + aLong + "s)");
            }
        });

        zsViewModel.getGetCodeSuccess().observe(this, resData -> {
            hideDialog();
            if (resData.isSuccess()) {
                smsViewModel.getCodeSuccess(ConstSP.getZSSMSSP(mOBUHandle));
                // Kept both in the field and in SPUtils, so a code typed after leaving and
                // reopening the page still has its versionNo.
                versionNo = resData.getData().get("bizContentStr");
                SPUtils.instance().put(ConstSP.getZSSMSSP(mOBUHandle) + "ZS_SMS_VERSIONNO", versionNo).apply();
            } else {
                showToast(resData.getMessage());
            }
        });

        binding.etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change that leaves six characters, so replacing one digit of a
                // full code sends it again.
                if (s.length() == 6) {
                    if (versionNo != null) {
                        showLoadingDialog();
                        zsViewModel.netVerifyActivationMsgCode(mOBUHandle, phone, etcOrderId, s.toString(), versionNo);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A failed check only hides the dialog and leaves the page open for another try.
        zsViewModel.getVerifyActivationMsgLiveData().observe(this, isSuccess -> {
            hideDialog();
            if (isSuccess) {
                // Clearing the stored value means the next visit starts without a restored
                // countdown and needs a fresh code.
                SPUtils.instance().remove(ConstSP.getZSSMSSP(mOBUHandle) + "ZS_SMS_VERSIONNO").apply();
                ActivityJumpUtil.startActivity(this, UploadCarImageActivity.class, getIntent().getExtras()
                        , new Object[]{});
                finish();
            }
        });

    }
}
