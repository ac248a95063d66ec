/*
 * A static contact page: it shows a fixed tip and sends its one button to the service module's
 * customer service entry through ServiceManage.
 */
package com.zalvarex.module.service.activity.function;

import android.app.Activity;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityCustomerBinding;

/**
 * 联系客服: a short note and the button that opens the online customer service.
 */
public class CustomerServiceActivity extends YXTBaseTitleActivity {
    ServiceActivityCustomerBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_customer;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCustomerBinding) getViewDataBinding();
        setTitleDate("联系客服");
    }

    /**
     * Nothing to load here, because this page creates no view model and sends no request.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.tvTips.setText("如您在使用ETC过程中遇到问题，可联系在线客服为您处理。");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mContext is cast to Activity because JumpCustomerService takes an Activity, so the base
        // class must have set it to this page.
        binding.btnCustomerService.setOnClickListener(v ->
                ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext));
    }
}
