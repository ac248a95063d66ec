/*
 * Shows the payment-success screen for a warranty extension, building its message from the "year"
 * extra that initIntent reads. A back button closes the screen.
 */
package com.zalvarex.module.service.activity.function;

import android.content.Intent;
import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityWarrantySuccessBinding;

public class WarrantySuccessActivity extends BaseTitleActivity {
    ServiceActivityWarrantySuccessBinding binding;
    String year;
    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_warranty_success;
    }

    @Override
    protected void initView() {
        binding =(ServiceActivityWarrantySuccessBinding) getViewDataBinding();
        setTitleColor(getResources().getColor(com.base.library.R.color.bg_color));
        setTitleDate("支付成功");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        year = intent.getStringExtra("year");
        // A missing or empty extra becomes "5", so the message always has a value to show.
        year = TextUtils.isEmpty(year)?"5":year;
    }
    @Override
    protected void initViewData() {
        // If parsing fails, yearNum stays 5 for the check below, but the message still shows the
        // raw year string.
        int yearNum = 5;
        try {
            yearNum =Integer.parseInt(year);
        }catch (Exception ignored){}
        // The value 99 selects the lifetime-warranty wording; any other number goes into the text
        // as is, for example "3" gives a three-year message.
        if(yearNum == 99){
            binding.tvTips.setText("您已成功购买质保延长服务，终身质保，设备损坏免费换新，设备激活成功后生效，质保期限在首页-我的ETC页面查看。");
        }else {
            binding.tvTips.setText("您已成功购买质保延长服务，" + year + "年内设备损坏免费换新，设备激活成功后生效，质保期限在首页-我的ETC页面查看。");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
