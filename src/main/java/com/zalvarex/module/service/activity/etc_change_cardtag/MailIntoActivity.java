/*
 * Shows the courier details of a replacement order carried in the "changeCardtagBean" extra:
 * tracking number, receiver, phone and address. The status text and the copy button label depend
 * on whether a tracking number exists. The button copies the shown number to the clipboard.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityMailIntoBinding;

/**
 * @Note 快递信息界面
 */
public class MailIntoActivity extends BaseTitleActivity {

    ChangeCardtagBean bean;
    ServiceActivityMailIntoBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_mail_into;
    }

    @Override
    protected void initView() {
        setTitleDate("快递信息",R.drawable.icon_back_white,0);
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(Color.WHITE);
        binding = (ServiceActivityMailIntoBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        bean = intent.getParcelableExtra("changeCardtagBean");
    }

    @Override
    protected void initViewData() {
        // bean is read without a null check, so the extra must be present.
        binding.tvMailNo.setText(bean.sendNumber);
        binding.tvName.setText(bean.receiver);
        binding.tvPhone.setText(bean.receiverPhone);
        if(bean.receiverAddress != null) {
            // Commas are stripped, e.g. "甲,乙,丙" shows as "甲乙丙".
            binding.tvAddress.setText(bean.receiverAddress.replace(",",""));
        }else {
            binding.tvAddress.setText("");
        }

        // TextUtils.isEmpty treats null and "" alike, so both show the waiting-to-ship text.
        if(!TextUtils.isEmpty(bean.sendNumber)){
            binding.tvMailInfoText.setText("新设备已寄出");
            binding.btnCopyMail.setText("复制");
        }else {
            binding.tvMailInfoText.setText("设备待寄出");
            binding.btnCopyMail.setText("待寄出");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCopyMail.setOnClickListener(v->{
            // With no tracking number the button reads 待寄出, and clicking it does nothing.
            if(binding.tvMailNo.getText().length() == 0) return;

            StringUtils.copyText(this,binding.tvMailNo.getText().toString());
            showToast("复制成功");
        });
    }
}
