package com.zalvarex.module.advance.activity.withholding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.config.ConfigWithholding;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;

/**
 * Result of one withholding sign type. With more types to sign ("isNext") the button goes on to
 * the sign selection page; otherwise the signing is done and the page closes. The views are found
 * by id, so subclasses with their own layout (same ids btnOK/tvStatus/tvMessage where present)
 * keep working.
 */
public class WithholdingSignSuccessActivity extends BaseTitleActivity {

    protected String etcTypeId;
    protected String etcOrderId;
    protected int signScene;
    protected int signType;
    protected boolean isNext;
    protected boolean isSkip;
    protected String plateNumber;
    protected WithholdingSignConfigVehicleRes signConfig;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_withholding_sign_success;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        signScene = intent.getIntExtra("signScene", 1);
        signType = intent.getIntExtra("signType", ConfigWithholding.SIGN_TYPE_BANK);
        isNext = intent.getBooleanExtra("isNext", false);
        isSkip = intent.getBooleanExtra("isSkip", false);
        plateNumber = intent.getStringExtra("plateNumber");
        signConfig = intent.getParcelableExtra("signConfig");
    }

    @Override
    protected void initView() {
        setTitleDate(isSkip ? "跳过签约" : "签约成功");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        TextView tvStatus = findViewById(R.id.tvStatus);
        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView btnOK = findViewById(R.id.btnOK);
        String name = ConfigWithholding.getSignTypeName(signType);
        if (tvStatus != null) {
            tvStatus.setText(String.format(isSkip ? "已跳过%s签约" : "签约%s成功", name));
        }
        if (tvMessage != null && plateNumber != null) {
            tvMessage.setText(TextHandleUtil.licensePlateTextHandle(plateNumber));
        }
        if (btnOK != null) {
            btnOK.setText(isNext ? "继续签约" : "完成");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        TextView btnOK = findViewById(R.id.btnOK);
        if (btnOK != null) {
            btnOK.setOnClickListener(v -> {
                nextPage();
                finish();
            });
        }
    }

    /**
     * Goes on to sign the next type on the selection page, or ends the signing.
     */
    public void nextPage() {
        if (!isNext) return;
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("etcOrderId", etcOrderId);
        bundle.putInt("signScene", signScene);
        Bundle tag = getIntent().getBundleExtra("tag");
        if (tag != null) bundle.putBundle("tag", tag);
        ActivityJumpUtil.startActivity((Activity) mContext, SelectWithholdingSignActivity.class, bundle);
    }
}
