/*
 * Signing screen for one plate: initIntent reads the plate from the extras, initView takes the
 * binding, initData gets the view model, and initViewData shows the formatted plate and wires the
 * button to the WeChat jump. initViewData needs all three earlier steps done, since it reads
 * plateNumber, binding and vmWxJump.
 */
package com.zalvarex.module.butout.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.databinding.ButoutActivityWxSignPageBinding;
import com.zalvarex.module.butout.viewmodel.WxJumpViewModel;

/**
 * WeChat withholding signing for the plate in the extras; the button opens the signing page of
 * the WeChat mini program.
 */
public class WxSignPageActivity extends YXTBaseTitleActivity {

    ButoutActivityWxSignPageBinding binding;
    WxJumpViewModel vmWxJump;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.butout_activity_wx_sign_page;
    }

    @Override
    protected void initView() {
        setTitleDate("微信代扣签约");
        binding = (ButoutActivityWxSignPageBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Null when the caller sent no plate extra; initViewData then shows an empty plate instead
        // of formatting it.
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {
        vmWxJump = getViewModel(WxJumpViewModel.class);
    }

    @Override
    protected void initViewData() {
        binding.tvLicensePlate.setText(TextUtils.isEmpty(plateNumber) ? "" : TextHandleUtil.licensePlateTextHandle(plateNumber));
        binding.btnSign.setOnClickListener(v -> {
            // A false result from the view model means the jump did not start, and only then is a
            // toast shown; the plate is passed unformatted, and as null if the extra was missing.
            if (!vmWxJump.wxJumpSigning(plateNumber)) {
                showToast("跳转微信签约失败");
            }
        });
    }
}
