/*
 * Plays the product video and lets the user confirm only after it has played to the end.
 * initViewData starts playback when a url is given, and the completion listener enables the
 * confirm button. A tap sends subVideoConfirm for the order, and the screen closes on success or
 * shows the server message on failure.
 */
package com.zalvarex.module.advance.activity.etc_handle;

import android.content.Intent;
import android.net.Uri;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.databinding.AdvActivityProductNotificationVideoBinding;
import com.zalvarex.module.advance.viewmodel.ProductNotificationViewModel;

/**
 * Product notification by video: the confirm button is enabled once the video (extra "url") has
 * played to its end, and confirming reports it for the order of "queryWalletPayRes".
 */
public class ProductNotificationVideoActivity extends BaseTitleActivity {

    AdvActivityProductNotificationVideoBinding binding;
    ProductNotificationViewModel viewModel;
    String url;
    QueryWalletPayRes queryWalletPayRes;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_product_notification_video;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        queryWalletPayRes = intent.getParcelableExtra("queryWalletPayRes");
    }

    @Override
    protected void initView() {
        binding = getViewDataBinding();
        setTitleDate("产品信息确认");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ProductNotificationViewModel.class);
    }

    @Override
    protected void initViewData() {
        // Disabled until playback completes. With no url the video never plays, so the button
        // stays disabled.
        binding.btnConfirm.setEnabled(false);
        if (url != null) {
            binding.videoView.setVideoURI(Uri.parse(url));
            binding.videoView.start();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Nothing disables the button again after this, so one full playback is enough.
        binding.videoView.setOnCompletionListener(mp -> binding.btnConfirm.setEnabled(true));
        binding.btnConfirm.setOnClickListener(v -> {
            // Without the order there is nothing to confirm, so the tap is ignored with no
            // message.
            if (queryWalletPayRes == null) return;
            showLoadingDialog();
            viewModel.subVideoConfirm(queryWalletPayRes.etcOrderId).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("确认成功");
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }
}
