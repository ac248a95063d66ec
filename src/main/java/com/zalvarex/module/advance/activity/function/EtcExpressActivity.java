/*
 * Fetches the mail info of one order with AdvApi.queryMailInfoByEtcOrderId and shows the courier
 * name and tracking number. The reply is a plain string map, read by the keys expressNo and
 * expressName. The copy button works from the number already on screen, so it copies only after a
 * successful load.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.Intent;
import android.text.TextUtils;

import com.base.library.base.BaseTitleActivity;
import com.base.library.http.model.ResponseData;
import com.base.library.util.StringUtils;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.ActivityEtcExpressBinding;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;

import java.util.Map;

/**
 * Delivery of a mailed device (extra "etcOrderId"): the courier and its tracking number, which
 * can be copied.
 */
public class EtcExpressActivity extends BaseTitleActivity {

    ActivityEtcExpressBinding binding;
    AdvETCViewModel viewModel;
    String etcOrderId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_etc_express;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("物流信息");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(AdvETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        viewModel.<ResponseData<Map<String, String>>, Map<String, String>>request(HttpManage.createApi(AdvApi.class).queryMailInfoByEtcOrderId(etcOrderId))
                .observe(this, data -> {
                    // A failed request shows the error view with the server message.
                    if (!data.isSuccess()) {
                        showErrorView(data.getMessage());
                        return;
                    }
                    Map<String, String> mail = data.getData();
                    // A missing map or an empty expressNo counts as no delivery yet, so the
                    // no-data view shows instead of blank fields.
                    String expressNo = mail == null ? null : mail.get("expressNo");
                    if (TextUtils.isEmpty(expressNo)) {
                        showNoDataView();
                        return;
                    }
                    showSuccess();
                    // Only expressNo is checked, so a missing expressName just leaves the name
                    // blank.
                    binding.tvExpressName.setText(mail.get("expressName"));
                    binding.tvExpressNo.setText(expressNo);
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCopy.setOnClickListener(v -> {
            // Nothing is copied or toasted while the number is empty, for example before loading
            // ends or when there is no delivery.
            if (binding.tvExpressNo.getText().length() == 0) return;
            StringUtils.copyText(this, binding.tvExpressNo.getText().toString());
            showToast("复制成功");
        });
    }
}
