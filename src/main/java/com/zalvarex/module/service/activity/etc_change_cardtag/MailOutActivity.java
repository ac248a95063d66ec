/*
 * Lets the user report the tracking number of the old device posted back. The ChangeCardtagBean
 * from the intent supplies both the receiver shown on screen and the changeId. On submit, changeId
 * and the typed number go to ServiceAPI.updateExpress through ChangeCardtagViewModel.request. On
 * success the page closes; on failure it stays open and shows the server message.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.content.Intent;
import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityMailOutBinding;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

/**
 * Mailing the old device back (replacement by post): shows the replacement's address data and
 * records the return tracking number (extra "changeCardtagBean").
 */
public class MailOutActivity extends BaseTitleActivity {
    ServiceActivityMailOutBinding binding;
    ChangeCardtagViewModel viewModel;
    ChangeCardtagBean bean;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_mail_out;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityMailOutBinding) getViewDataBinding();
        setTitleDate("寄回旧设备");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // bean is read without a null check in initViewData and in the submit listener, so whoever
        // starts this page has to pass this extra.
        bean = intent.getParcelableExtra("changeCardtagBean");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ChangeCardtagViewModel.class);
    }

    @Override
    protected void initViewData() {
        binding.tvName.setText(bean.receiver);
        binding.tvPhone.setText(bean.receiverPhone);
        // Commas are removed rather than replaced with spaces, so "A,B" shows as "AB"; a null
        // address shows empty text.
        binding.tvAddress.setText(bean.receiverAddress == null ? "" : bean.receiverAddress.replace(",", ""));
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnSubmit.setOnClickListener(v -> {
            // The input is trimmed, so whitespace-only input counts as empty and is rejected
            // before any request.
            String returnNumber = binding.etMailNo.getText().toString().trim();
            if (TextUtils.isEmpty(returnNumber)) {
                showToast("请输入快递单号");
                return;
            }
            // The observer hides this dialog as its first step, on success and on failure alike.
            showLoadingDialog();
            viewModel.request(HttpManage.createApi(ServiceAPI.class).updateExpress(bean.changeId, returnNumber)).observe(this, it -> {
                hideDialog();
                if (it.isSuccess()) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(it.getMessage());
                }
            });
        });
    }
}
