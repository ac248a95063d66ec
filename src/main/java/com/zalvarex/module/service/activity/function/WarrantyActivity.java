/*
 * Warranty purchase page for one ETC order. Three intent extras are kept, the plate is shown, and
 * the pay button passes all three to the service module's JumpWarrantyPay. The page sends no
 * request of its own.
 */
package com.zalvarex.module.service.activity.function;

import android.app.Activity;
import android.content.Intent;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityWarrantyBinding;

/**
 * 设备质保 of one ETC order (extras "etcOrderId", "etcTypeId", "plateNumber"): the button creates
 * the warranty order and opens the cashier (IServiceService.JumpWarrantyPay).
 */
public class WarrantyActivity extends YXTBaseTitleActivity {
    ServiceActivityWarrantyBinding binding;
    String etcOrderId;
    String etcTypeId;
    String plateNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_warranty;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityWarrantyBinding) getViewDataBinding();
        setTitleDate("设备质保");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
        etcTypeId = intent.getStringExtra("etcTypeId");
        // The plate is shown as passed, without the licensePlateTextHandle formatting that other
        // pages apply.
        plateNumber = intent.getStringExtra("plateNumber");
    }

    /**
     * No view model is created, because this page sends no request.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.tvPlateNumber.setText(plateNumber);
        binding.tvTips.setText("购买质保后，质保期内设备故障可免费更换。");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The last argument is null; the three values come straight from the intent, so a missing
        // extra reaches JumpWarrantyPay as null.
        binding.btnPay.setOnClickListener(v -> ServiceManage.getInstance().getServiceService()
                .JumpWarrantyPay((Activity) mContext, etcOrderId, etcTypeId, plateNumber, null));
    }
}
