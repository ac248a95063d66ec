/*
 * Confirmation screen reached after a VIP card purchase. When it shows, it closes any open
 * VipWebActivity, tells the card list to reload, logs a statistics event and queries the signing
 * config for the ETC order. When that config has signChoose 1, the apply button is replaced by a
 * sign button. Apply opens the card details, sign opens the withholding sign route with the ETC
 * ids, and every button closes this screen.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityVipOpenedSuccessBinding;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;

public class VipOpenedSuccessActivity extends BaseTitleActivity {

    ActivityVipOpenedSuccessBinding binding;
    VipCardVM vm;

    /**
     * Both ids come from the launching intent; etcOrderId drives the sign-config query and both
     * are forwarded to the sign page.
     */
    String etcOrderId;
    String etcTypeId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_opened_success;
    }

    @Override
    protected void initView() {
        binding = (ActivityVipOpenedSuccessBinding) getViewDataBinding();
        setTitleDate("开通成功");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcTypeId = intent.getStringExtra("etcTypeId");
    }

    @Override
    protected void initData() {
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initViewData() {
        // Closes the purchase web page by class name so going back does not return to it.
        MainApplication.mainApplication.FinishActivity(VipWebActivity.class.getName());
        querySign();
        LiveDataBus.getInstance().post(VipCardListActivity.BUS_VIP_CARD_LIST_REFRESH, "");
        ConfigStatistics.onEventObject(mContext, "event_10078");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnApply.setOnClickListener(v -> {
            // vipOrderId is read from the intent at click time rather than stored in initIntent.
            ActivityJumpUtil.startActivity(this, VipCardDetailsActivity.class, "vipOrderId", getIntent().getStringExtra("vipOrderId"));
            finish();
        });
        binding.btnBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnSign.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", etcTypeId);
            bundle.putString("etcOrderId", etcOrderId);
            // Fixed scene and service type values passed to the withholding sign route unchanged.
            bundle.putInt("signScene", 4);
            bundle.putInt("signServiceType", 3);
            ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/ACTIVITY_WITHHOLDING_SIGN", bundle, new Object[0]);
            finish();
        });
    }

    public void querySign() {
        vm.queryVipSignConfig(etcOrderId).observe(this, data -> {
            // Only a successful result with signChoose 1 changes the buttons; any other result
            // leaves the apply button showing.
            if (data.isSuccess() && data.getData().signChoose == 1) {
                binding.btnSign.setVisibility(View.VISIBLE);
                binding.btnApply.setVisibility(View.GONE);
            }
        });
    }
}
