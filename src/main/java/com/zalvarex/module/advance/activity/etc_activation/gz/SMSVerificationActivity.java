/*
 * Collects a six-digit SMS code for a change and then hands off to the next ETC step. initIntent
 * reads the extras. initData restores the versionNo saved under the handle's key, and initViewData
 * asks the SMS view model to restore the button state for that key. A successful get-code response
 * is reported to the view model under the same key, and its bizContentStr is kept as versionNo.
 * Typing the sixth character sends the verify request with that versionNo. A true result clears
 * the stored value and calls nextPage, which finishes this screen once the jump reports success.
 */
package com.zalvarex.module.advance.activity.etc_activation.gz;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.SPUtils;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.config.ConstSP;
import com.zalvarex.module.advance.databinding.AdvActivitySmsVerificationBinding;
import com.zalvarex.module.advance.viewmodel.SmsVerifticationViewModel;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpFactory;

/**
 * SMS check before a card/tag change of the default, HN, HBJT and GZ cards: the code goes to the
 * card holder's phone ("phone") with the change's id, plate and colour; six digits verify it, then
 * the change goes on to the activation process. The send time is kept per handle, so a 60 s
 * countdown survives reopening.
 */
public class SMSVerificationActivity extends BaseTitleActivity {

    AdvActivitySmsVerificationBinding binding;
    SmsVerifticationViewModel smsViewModel;

    /**
     * All but versionNo come from the launching intent's extras. versionNo starts as the value
     * stored in SPUtils and is replaced by each successful send-code response.
     */
    String phone, etcOrderId, etcTypeId, plateNumber, color, changeId, versionNo;
    OBUHandle mOBUHandle;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_sms_verification;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        phone = intent.getStringExtra("phone");
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcTypeId = intent.getStringExtra("etcTypeId");
        plateNumber = intent.getStringExtra("vehiclePlate");
        color = intent.getStringExtra("vehiclePlateColor");
        changeId = intent.getStringExtra("id");
        // The extra holds an OBUHandle ordinal. A missing extra gives the first constant, and a
        // value outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("短信验证");
    }

    @Override
    protected void initData() {
        smsViewModel = getViewModel(SmsVerifticationViewModel.class);
        // Null when no code response has been stored for this handle. The key is the handle's
        // prefix plus "ZS_SMS_VERSIONNO", the same key used by the write and the remove below.
        versionNo = SPUtils.instance().getString(spKey() + "ZS_SMS_VERSIONNO", null);
    }

    /**
     * This prefix is passed to the SMS view model and also prefixes the stored versionNo, so both
     * are scoped to one handle.
     */
    String spKey() {
        return ConstSP.getZSSMSSP(mOBUHandle);
    }

    @Override
    protected void initViewData() {
        // Called on every start, whether or not a code was sent before, so the view model decides
        // from the key's state whether a countdown resumes.
        smsViewModel.isSendCode(spKey());
        binding.tvPhone.setText(TextHandleUtil.phoneTextHandle(phone));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnGetCode.setOnClickListener(v -> {
            showLoadingDialog();
            smsViewModel.netGetSmsCode(mOBUHandle, phone, etcOrderId, plateNumber, color, changeId);
        });
        // On each countdown value, a positive number disables the button and shows the seconds
        // left; for example, 42 shows "重新获取(42s)". Zero or less re-enables the button.
        smsViewModel.getTimeLiveData().observe(this, left -> {
            if (left <= 0) {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("重新获取");
            } else {
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setTextColor(Color.parseColor("#888888"));
                binding.btnGetCode.setText("重新获取(" + left + "s)");
            }
        });
        smsViewModel.getGetCodeSuccess().observe(this, resData -> {
            hideDialog();
            if (resData.isSuccess()) {
                smsViewModel.getCodeSuccess(spKey());
                // The activation check sends this back with the code.
                versionNo = resData.getData() == null ? null : resData.getData().get("bizContentStr");
                // Persisted so a code sent before leaving the screen can still be verified after
                // reopening it.
                SPUtils.instance().put(spKey() + "ZS_SMS_VERSIONNO", versionNo).apply();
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
                // Fires on every edit that leaves exactly six characters, so deleting one digit
                // and typing another sends a second request. versionNo is sent as it stands, which
                // is null if no code response is known.
                if (s.length() == 6) {
                    showLoadingDialog();
                    smsViewModel.netVerifyActivationMsgCode(mOBUHandle, phone, etcOrderId, s.toString(), versionNo, plateNumber, color, changeId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A false result keeps the user here with a toast and leaves the stored versionNo for
        // another try. A true result clears it, so the next change for this handle starts fresh.
        smsViewModel.getVerifyActivationMsgLiveData().observe(this, isSuccess -> {
            hideDialog();
            if (!isSuccess) {
                showToast("验证码错误");
                return;
            }
            SPUtils.instance().remove(spKey() + "ZS_SMS_VERSIONNO").apply();
            nextPage();
        });
    }

    protected void nextPage() {
        // getETCSMSJump picks the next step from the card type and handle. This screen closes only
        // in onSuccess; onError leaves it open and shows nothing.
        ETCOperationJumpFactory.jump(this, ETCOperationJumpFactory.getETCSMSJump((BaseActivity) this, etcTypeId, mOBUHandle),
                etcTypeId, etcOrderId, changeId, null, new ETCOperationJumpFactory.ETCJumpListener() {
                    @Override
                    public void onSuccess() {
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }
}
